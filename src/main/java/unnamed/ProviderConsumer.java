package unnamed;

/** Takes the value a provider hands over. The merged library helper that implements it is CrashReportTransformer; no caller reaches it through this type yet. */
public interface ProviderConsumer {
    void accept(ValueProvider provider);
}
