/*
 * Base for random number sources: subclasses supply raw bits and whole ints, and nextInt(until)
 * and nextIntInRange turn them into uniform values in a half-open range. RANDOM_IMPL is the shared
 * instance, picked once at class load by Android API level, while get hands out the thread's
 * ThreadLocalRandom instead.
 */
package unnamed;

public abstract class AbstractRandom {
    public static final AbstractRandom RANDOM_IMPL;

    public AbstractRandom() {
    }

    public abstract int nextBits(int i);

    public abstract int nextInt();

    // Returns a random int in [0, until)
    public int nextInt(int until) {
        return nextIntInRange(0, until);
    }

    // Returns a random int in [from, until)
    public int nextIntInRange(int from, int until) {
        if (until > from) {
            int range = until - from;
            // until - from overflows when the bounds are far apart, and the negative range then
            // falls back to drawing whole ints until one lands inside.
            if (range <= 0 && range != Integer.MIN_VALUE) {
                int value;
                do {
                    value = nextInt();
                } while (from > value || value >= until);
                return value;
            }
            int offset;
            // A power-of-two range takes its low bits directly: range 8 has 28 leading zeros, so
            // nextBits(3) gives 0 to 7, and Integer.MIN_VALUE lands here as nextBits(31).
            if ((-range & range) == range) {
                offset = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int candidate;
                // Otherwise it redraws while candidate - offset + range - 1 overflows, dropping
                // the last partial block so each offset is equally likely.
                do {
                    candidate = nextInt() >>> 1;
                    offset = candidate % range;
                } while (range - 1 + (candidate - offset) < 0);
            }
            return from + offset;
        }
        CrashReportTransformer.throwIllegalArgument("Random range is empty: [", from, ", ", until, ").");
        return 0;
    }

    public AbstractRandom(int i) {
    }

    /** The java.util.Random of the current thread that these numbers come from. */
    public java.util.Random get() {
        return java.util.concurrent.ThreadLocalRandom.current();
    }

    static {
        Integer num = android.os.Build.VERSION.SDK_INT;
        // API level 34 and above get ModernRandomSource, older levels LegacyRandomSource.
        RANDOM_IMPL = (num == null || num.intValue() >= 34) ? new ModernRandomSource() : new LegacyRandomSource();
    }
}
