package unnamed;

/** The string building of generated toString() methods. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the last field and the closing text, and returns the whole string. */
    public static String appendAndFinish(int value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** prefix, first, middle, second, then the label of the next field. */
    public static StringBuilder appendTwoFields(int first, int second, String prefix, String middle, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(next);
        return builder;
    }
}
