package unnamed;

/** Where the account credentials are kept: the encrypted preferences, or the plaintext fallback file. */
public enum StorageMode {
    ENCRYPTED,
    PLAINTEXT_FALLBACK
}
