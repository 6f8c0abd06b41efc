package unnamed;

/**
 * Stand-in for Play Billing's response-code table holder. Reading marker loads the table; it is the number of
 * codes the table knows.
 */
public final class ResponseCodeTable {
    public static final int marker = ResponseCode.byValue.size();

    private ResponseCodeTable() {
    }
}
