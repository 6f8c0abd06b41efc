/*
 * Packs a length of time into one long and provides arithmetic, unit conversion, ordering and
 * readable formatting over that packed form. add builds raw values from millisecond and nanosecond
 * parts. convertUnit unpacks a raw value into any TimeUnitKind, and toString chains convertUnit
 * and appendFractional to print forms such as 1d 2h 3m 4.5s. Two sentinel raw values stand for
 * positive and negative infinity and are checked before any unpacking.
 */
package unnamed;

/**
 * Duration stored as a raw long: the amount is shifted left by one and the
 * lowest bit marks its unit (0 for nanoseconds, 1 for milliseconds).
 */
public final class Duration implements Comparable {
    public final long rawValue;

    public static final Dispatcher FORMATTER;

    /** Positive infinite duration value. */
    public static final long INFINITE;

    /** Negative infinite duration value. */
    public static final long NEG_INFINITE;

    /**
     * Moves the whole milliseconds in nanos into the millisecond sum and keeps the remainder in
     * nanoseconds. Example: add(1, 2500000) gives totalMillis 3 and remainder 500000, so 3500000
     * ns is encoded as 7000000.
     */
    public static final long add(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long totalMillis = DurationMath.add(millis, nanosAsMillis);
        // Only totals in this millisecond range fit the nanosecond encoding without overflow once
        // multiplied by 1000000 and shifted. Larger totals go to DurationMath.fromMillis.
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int flag = DurationFlags.value;
            // Addition binds tighter than the shift, so the whole nanosecond total is shifted,
            // which leaves the low bit at 0.
            return totalMillis * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        return DurationMath.fromMillis(totalMillis);
    }

    /**
     * Appends whole, then the fraction padded to width characters with trailing zeros cut, then
     * unit.
     */
    public static final void appendFractional(StringBuilder sb, int whole, int fraction, int width, String unit, boolean alwaysGroup) {
        sb.append(whole);
        if (fraction != 0) {
            sb.append('.');
            String padded = StringUtils.padStart(width, String.valueOf(fraction));
            int lastNonZero = -1;
            int index = padded.length() - 1;
            // Find the last digit that is not a trailing zero
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (padded.charAt(index) != '0') {
                        lastNonZero = index;
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
            // Short fractions keep only their significant digits. Longer ones, or any fraction
            // when alwaysGroup is set, are cut at the next multiple of three. With width 9,
            // "120000000" gives "12" and "123400000" gives "123400".
            int digits = lastNonZero + 1;
            if (!alwaysGroup && digits < 3) {
                sb.append(padded, 0, digits);
            } else {
                sb.append(padded, 0, ((lastNonZero + 3) / 3) * 3);
            }
        }
        sb.append(unit);
    }

    /**
     * Same-sign values in different units are ordered by the unit bit alone, so a millisecond
     * value ranks further from zero than a nanosecond one. Every other pair compares as plain
     * longs.
     */
    public static int compareRaw(long value, long other) {
        int diff;
        long mixed = value ^ other;
        if (mixed >= 0 && (((int) mixed) & 1) != 0) {
            diff = (((int) value) & 1) - (((int) other) & 1);
            return (value < 0 ? -diff : diff);
        } else if (value < other) {
            return -1;
        } else {
            if (value == other) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public static final boolean isInfinite(long value) {
        if (value != INFINITE && value != NEG_INFINITE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Infinities saturate to the long limits. Otherwise the arithmetic shift recovers the signed
     * amount, and TimeUnit.convert rescales it, truncating. Raw 7000000 (3500000 ns) gives 3 in
     * milliseconds.
     */
    public static final long convertUnit(long value, TimeUnitKind unit) {
        TimeUnitKind sourceUnit;
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }

        long amount = value >> 1;
        if ((((int) value) & 1) == 0) {
            sourceUnit = TimeUnitKind.NANOSECONDS;
        } else {
            sourceUnit = TimeUnitKind.MILLISECONDS;
        }
        return unit.timeUnit.convert(amount, sourceUnit.timeUnit);
    }

    // Member Methods
    @Override
    public final int compareTo(Object obj) {
        Duration duration = (Duration) obj;
        return compareRaw(this.rawValue, duration.rawValue);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Duration && this.rawValue == ((Duration) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final String toString() {
        boolean negative;
        long value = this.rawValue;
        if (value == 0) {
            return "0s";
        }
        if (value == INFINITE) {
            return "Infinity";
        }
        if (value == NEG_INFINITE) {
            return "-Infinity";
        }
        if (value < 0L) {
            negative = true;
        } else {
            negative = false;
        }
        StringBuilder sb = new StringBuilder();
        if (negative) {
            sb.append('-');
        }

        if (value < 0) {
            // Negates the amount and keeps the unit bit: raw -5 (-3 ms) becomes 7 (3 ms).
            value = (-(value >> 1) << 1) + (((int) value) & 1);
            int flag = DurationFlags.value;
        }

        // Each smaller field is reduced modulo the next larger unit, so 90061 s becomes 1d 1h 1m
        // 1s.
        long days = convertUnit(value, TimeUnitKind.DAYS);
        int hours = 0;
        if (!isInfinite(value)) {
            hours = (int) (convertUnit(value, TimeUnitKind.HOURS) % 24);
        }
        int minutes = 0;
        if (!isInfinite(value)) {
            minutes = (int) (convertUnit(value, TimeUnitKind.MINUTES) % 60);
        }
        int seconds = 0;
        if (!isInfinite(value)) {
            seconds = (int) (convertUnit(value, TimeUnitKind.SECONDS) % 60);
        }
        int nanos = 0;
        if (!isInfinite(value)) {
            // Gives the sub-second part in nanoseconds. A millisecond amount contributes its last
            // three digits times 1000000, and a nanosecond amount contributes its remainder below
            // one second.
            nanos = (int) ((((int) value) & 1) == 1 ? (value >> 1) % 1000L * 1000000L : (value >> 1) % 1000000000L);
        }
        boolean hasDays = false;
        if (days != 0) {
            hasDays = true;
        }
        boolean hasHours = false;
        if (hours != 0) {
            hasHours = true;
        }
        boolean hasMinutes = false;
        if (minutes != 0) {
            hasMinutes = true;
        }
        boolean hasSeconds = false;
        if (seconds != 0 || nanos != 0) {
            hasSeconds = true;
        }

        int parts = 0;

        if (hasDays) {
            sb.append(days);
            sb.append('d');
            parts = 1;
        }

        // A zero hour is still printed between days and a later part, so no unit is skipped, as in
        // 1d 0h 5m.
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            int nextParts = parts + 1;
            if (parts > 0) {
                sb.append(' ');
            }
            sb.append(hours);
            sb.append('h');
            parts = nextParts;
        }

        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            int nextParts = parts + 1;
            if (parts > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append('m');
            parts = nextParts;
        }

        if (hasSeconds) {
            int nextParts = parts + 1;
            if (parts > 0) {
                sb.append(' ');
            }
            // Durations under one second pick the largest fitting sub-unit. 3500000 ns prints 3
            // with fraction 500000 padded to six digits, giving 3.5ms.
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                if (nanos >= 1000000) {
                    appendFractional(sb, nanos / 1000000, nanos % 1000000, 6, "ms", false);
                } else {
                    if (nanos >= 1000) {
                        appendFractional(sb, nanos / 1000, nanos % 1000, 3, "us", false);
                    } else {
                        sb.append(nanos);
                        sb.append("ns");
                    }
                }
            } else {
                appendFractional(sb, seconds, nanos, 9, "s", false);
            }
            parts = nextParts;
        }

        // Multi-part negatives are wrapped after the sign, as -(1h 30m), so the sign covers every
        // part.
        if (negative && parts > 1) {
            sb.insert(1, '(').append(')');
        }

        String text = sb.toString();
        return text;
    }

    static {
        FORMATTER = new Dispatcher(6);
        // 2^62 - 1 is the largest amount that still fits in a long after the one-bit shift.
        INFINITE = DurationMath.fromMillis(4611686018427387903L);
        NEG_INFINITE = DurationMath.fromMillis(-4611686018427387903L);
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }
}
