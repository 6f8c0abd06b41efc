package unnamed;

/**
 * What DispatchRunnable4 kind 14 runs against: the handler that a page event is handed to.
 */
public final class PageBinding {
    public final Object handler;

    public PageBinding(Object handler) {
        this.handler = handler;
    }
}
