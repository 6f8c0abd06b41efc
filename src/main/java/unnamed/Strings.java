package unnamed;

/**
 * Builds the texts of labels, help dialogs, log lines and toString results piece by piece; each
 * piece is written as StringBuilder.append writes it (null as "null").
 */
public final class Strings {
    private Strings() {
    }

    /** All parts joined in order. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends the parts to sb in order. */
    public static void append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
    }

    /** Appends value and then suffix, and returns the whole text. */
    public static String finish(StringBuilder sb, Object value, Object suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends value and then suffix, and returns the whole text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** A builder holding prefix, value and suffix. */
    public static StringBuilder builderOf(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** A builder holding first label, first, second label, second and the next label. */
    public static StringBuilder startBuilder(Object first, Object second, String firstLabel, String secondLabel,
                                             String nextLabel) {
        return new StringBuilder(firstLabel).append(first).append(secondLabel).append(second).append(nextLabel);
    }

    /** prefix, value and suffix joined, as in "button" + 2 + "TextColor". */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Each label followed by its value: "fromIndex: 3 > toIndex: 1". */
    public static String join(Object first, Object second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** As join, with a trailing label for a value that the caller adds. */
    public static String join(Object first, Object second, String firstLabel, String secondLabel, String tail) {
        return firstLabel + first + secondLabel + second + tail;
    }

    /** The 0-based case index of a 1-based kind number. */
    public static int ordinal(int kind) {
        return kind - 1;
    }

    /** A data class's toString start: prefix, first, middle, second, suffix (appendAndBuild ends it). */
    public static StringBuilder append(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
