package unnamed;

/** Stand-in for Crashlytics' user metadata: the owner of the custom-key maps a crash report carries. */
public final class MetadataStore {
}
