/*
 * Pseudo-random long source whose 48-bit state lives in an AtomicLong. nextLong computes two state
 * steps from a snapshot and publishes them with compare-and-set, retrying if another thread moved
 * the state first. DEFAULT is made once at class load from a random UUID and a SecureRandom seed,
 * with StrictMode disk reads allowed only for that block.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SeededRandom {
    public static final SeededRandom DEFAULT;
    public final UUID uuid;
    public final AtomicLong seed;

    static {
        final StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();

        try {
            UUID randomId = UUID.randomUUID();
            DEFAULT = new SeededRandom(randomId, new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    public SeededRandom(UUID uuid, long seed) {
        this.uuid = uuid;
        // The seed is XORed with the multiplier and kept to its low 48 bits.
        this.seed = new AtomicLong((seed ^ 0x5deece66dL) & ((1L << 48) - 1));
    }

    // two 48-bit linear congruential steps, each giving 32 bits of the result
    public final long nextLong() {
        long oldSeed;
        long firstSeed;
        long newSeed;
        AtomicLong seed = this.seed;
        do {
            oldSeed = seed.get();
            firstSeed = (oldSeed * 0x5deece66dL + 0xbL) & ((1L << 48) - 1);
            newSeed = (firstSeed * 0x5deece66dL + 0xbL) & ((1L << 48) - 1);
        } while (!seed.compareAndSet(oldSeed, newSeed));
        // The low half is a signed int, so when its top bit is set the sum lowers the high half by
        // one.
        return ((long)(int)(firstSeed >>> 16) << 32) + (int)(newSeed >>> 16);
    }
}
