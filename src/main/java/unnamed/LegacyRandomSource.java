package unnamed;

import java.util.Random;

/**
 * Random numbers from a java.util.Random kept per thread, for platforms before API 34.
 */
public final class LegacyRandomSource extends AbstractRandom {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    /**
     * The upper bitCount bits of value, or 0 when bitCount is 0.
     */
    static int takeUpperBits(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public final int nextBits(int bitCount) {
        return takeUpperBits(this.random.get().nextInt(), bitCount);
    }

    @Override
    public final int nextInt() {
        return this.random.get().nextInt();
    }

    @Override
    public final Random get() {
        return this.random.get();
    }
}
