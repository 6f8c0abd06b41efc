package unnamed;

/** Receives a result either parsed already or as the raw string it is parsed from. */
public interface PayloadCallback {
    void onResult(ResultPayload payload);

    void onResultString(String raw);
}
