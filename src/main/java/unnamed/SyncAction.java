package unnamed;

/** What a progress sync does after comparing the local and remote change dates. */
public enum SyncAction {
    NO_OP,
    UPLOAD,
    DOWNLOAD,
    SYNCED
}
