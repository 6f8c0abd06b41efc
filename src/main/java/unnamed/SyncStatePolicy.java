package unnamed;

/** Whether a progress reset marks the stored reset state RESETTING while it runs. */
public enum SyncStatePolicy {
    KEEP_CURRENT,
    RESETTING
}
