package unnamed;

/** The callback a scheduled entry's task reports to when it is dispatched. */
public interface EntryCallback {
    void onDispatched(DelegatingWrapper task);
}
