package unnamed;

/**
 * How a loader's background flag search runs: through the flag service (remoteEnabled), and
 * whether the request carries the loader's name as its tag.
 */
public final class DictionarySettings {
    public final boolean remoteEnabled;
    public final boolean includeTag;

    public DictionarySettings(boolean remoteEnabled, boolean includeTag) {
        this.remoteEnabled = remoteEnabled;
        this.includeTag = includeTag;
    }
}
