package unnamed;

/**
 * Where a word page was opened from. The name travels in the request's parcel, so constants are
 * looked up by name and must not be renamed.
 */
public enum LaunchSource {
    SINGLE_WORD,
    DICTIONARY_SEARCH,
    STARRED
}
