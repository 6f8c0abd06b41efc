package unnamed;

/**
 * Arithmetic behind Duration's raw long: amounts up to 2^62 - 1 nanoseconds are kept as nanoseconds
 * (unit bit 0), larger ones as milliseconds (unit bit 1), clamped to the infinite value.
 */
public final class DurationMath {
    // Largest millisecond amount; Duration.INFINITE is built from it.
    private static final long MAX_MILLIS = 4611686018427387903L;
    // Largest nanosecond amount that still fits the shifted long.
    private static final long MAX_NANOS = 4611686018426999999L;

    private DurationMath() {
    }

    /** Saturating sum, so that two huge amounts end up infinite instead of wrapping. */
    public static long add(long a, long b) {
        long sum = a + b;
        if (((a ^ sum) & (b ^ sum)) < 0) {
            return a < 0 ? -MAX_MILLIS : MAX_MILLIS;
        }
        return sum;
    }

    public static long fromMillis(long millis) {
        long clamped = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
        return (clamped << 1) + 1;
    }

    /** The raw Duration value of amount units. */
    public static long toDuration(long amount, TimeUnitKind unit) {
        long maxInUnit = unit.timeUnit.convert(MAX_NANOS, java.util.concurrent.TimeUnit.NANOSECONDS);
        if (-maxInUnit <= amount && amount <= maxInUnit) {
            return unit.timeUnit.toNanos(amount) << 1;
        }
        return fromMillis(unit.timeUnit.toMillis(amount));
    }
}
