package unnamed;

/** A failed credential provider call: its error code and message. */
public final class ProviderError implements ProviderResult {
    public final int code;
    public final String message;

    public ProviderError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ProviderError(" + code + ", " + message + ")";
    }
}
