package unnamed;

/**
 * The practice activity a home card proposes instead of a course task: the practised item, the
 * kind of practice (a ReminderType2 key) and whether it has been done today.
 */
public final class ActivitySnapshot {
    public final int itemId;
    public final String type;
    public final boolean isCompleted;
    /** The intent that opens the practice, as Intent.toUri(0) writes it. */
    public final String uri;

    public ActivitySnapshot(int itemId, String type, boolean isCompleted, String uri) {
        this.itemId = itemId;
        this.type = type;
        this.isCompleted = isCompleted;
        this.uri = uri;
    }
}
