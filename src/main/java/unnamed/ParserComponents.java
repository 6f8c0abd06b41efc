package unnamed;

/** Hands out the parser of the server's progress answers. */
public final class ParserComponents {
    private ParserComponents() {
    }

    public static ParserFile getParserFile() {
        return ParserFile.getInstance();
    }
}
