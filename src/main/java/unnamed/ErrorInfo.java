package unnamed;

/**
 * A response as the HTTP client layer carries it: here only its body, which copies such as
 * MiscUtils.stripResponseBody drop. ServiceException keeps the response a request failed with.
 */
public final class ErrorInfo {
    public final ByteSource body;

    public ErrorInfo(ByteSource body) {
        this.body = body;
    }

    public ErrorInfoBuilder newBuilder() {
        ErrorInfoBuilder builder = new ErrorInfoBuilder();
        builder.body = body;
        return builder;
    }
}
