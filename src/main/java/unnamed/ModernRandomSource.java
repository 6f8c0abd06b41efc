/*
 * Draws from the calling thread's ThreadLocalRandom and keeps no state. nextBits narrows one drawn
 * int to bitCount bits through LegacyRandomSource.takeUpperBits.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers from the current thread's ThreadLocalRandom.
 */
public final class ModernRandomSource extends AbstractRandom {
    @Override
    public final int nextBits(int bitCount) {
        return LegacyRandomSource.takeUpperBits(ThreadLocalRandom.current().nextInt(), bitCount);
    }

    @Override
    public final int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }
}
