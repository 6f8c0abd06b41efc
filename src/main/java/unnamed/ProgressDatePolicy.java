package unnamed;

/**
 * What a progress reset writes as the progress reset date: now, or an empty date. The two empty
 * kinds differ in which date the reset stands for (the local reset or the synced progress).
 */
public enum ProgressDatePolicy {
    INTERNAL_NOW,
    INTERNAL_EMPTY,
    SYNC_EMPTY
}
