package unnamed;

/** Stand-in for the transport's scheduling callback: null when the event was taken, else why not. */
public interface ScheduleCallback {
    void onSchedule(Exception error);

    /** The scheduler's name for the same report. */
    default void onComplete(Exception error) {
        onSchedule(error);
    }
}
