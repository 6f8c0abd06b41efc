package unnamed;

/** The last step of the permission messages: the closing parts appended and the whole text returned. */
public final class BuilderStrings {
    private BuilderStrings() {
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        Strings.append(builder, parts);
        return builder.toString();
    }
}
