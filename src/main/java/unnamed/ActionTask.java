package unnamed;

/**
 * A deferred action whose invoke returns its result value.
 */
public interface ActionTask extends Marker {
    Object invoke();
}
