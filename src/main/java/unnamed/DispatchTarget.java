package unnamed;

/**
 * Takes a context handed to it on another thread (DispatchRunnable4 kind 1).
 */
public interface DispatchTarget {
    void dispatch(DispatchContext context);
}
