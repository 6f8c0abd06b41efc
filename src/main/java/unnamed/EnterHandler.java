package unnamed;

/**
 * Hands the entering of an item container on to its propagator (DispatchRunnable3 kind 6).
 */
public final class EnterHandler {
    public final Propagator propagator;

    public EnterHandler(Propagator propagator) {
        this.propagator = propagator;
    }

    /** Told each time a container is entered. */
    public interface Propagator {
        void onEnter(EnterAction action);
    }
}
