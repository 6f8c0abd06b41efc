package unnamed;

/** What a credential provider call returns: its data, or a ProviderError. */
public interface ProviderResult {
}
