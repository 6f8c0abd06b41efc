package unnamed;

/**
 * An action posted to the main thread to run once a view is about to draw.
 */
public interface DeferredAction extends Runnable {
}
