package unnamed;

/**
 * A credential request that the user canceled ("GET_CANCELED_TAG").
 */
public final class CanceledResult implements LifecycleOwner2 {
    public final String message;

    public CanceledResult(String message) {
        this.message = message;
    }
}
