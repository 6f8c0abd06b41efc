package unnamed;

/**
 * What a cloud sync does with the account's progress: send the newer local progress, take the
 * newer server progress, nothing (both the same), nothing to compare (no dates), or fail.
 */
public enum SyncDecision {
    UPLOAD,
    DOWNLOAD,
    UP_TO_DATE,
    UNKNOWN,
    ERROR
}
