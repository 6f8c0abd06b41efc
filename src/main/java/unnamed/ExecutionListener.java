package unnamed;

/** Notified when a unit of work has finished executing. */
public interface ExecutionListener {
    void onExecuted(dk3 id, boolean needsReschedule);
}
