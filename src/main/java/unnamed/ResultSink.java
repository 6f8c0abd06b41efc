package unnamed;

/** Where a result ends: delivered, or failed with a code and the text that could not be used. */
public interface ResultSink {
    void deliver(ResultPayload payload);

    void fail(int code, String message);
}
