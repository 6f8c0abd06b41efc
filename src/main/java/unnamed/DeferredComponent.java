package unnamed;

/**
 * A component that may become available later: the handler is told once it is, or at once when it
 * already is.
 */
public interface DeferredComponent {
    void whenAvailable(PendingCallback handler);
}
