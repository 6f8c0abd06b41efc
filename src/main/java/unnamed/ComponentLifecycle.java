package unnamed;

/**
 * Whether the flag component is still in use: results that arrive after it was closed are dropped.
 */
public final class ComponentLifecycle {
    public volatile boolean closed;
}
