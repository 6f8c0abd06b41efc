package unnamed;

/** Receives the outcome of a credential provider call. */
public interface ProviderCallback {
    void onResult(ProviderResult result);
}
