/*
 * Pairs a DelegatingWrapper task with the EntryCallback kept alongside it; the constructor sets
 * both fields once.
 */
package unnamed;

public final class SchedulerEntry {
    public final DelegatingWrapper task;
    public final EntryCallback callback;

    public SchedulerEntry(DelegatingWrapper task, EntryCallback callback) {
        this.task = task;
        this.callback = callback;
    }
}
