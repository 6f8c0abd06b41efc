package unnamed;

/**
 * A credential request that failed: its error type and message.
 */
public final class FailureEvent implements LifecycleOwner2 {
    public final String type;
    public final String message;

    public FailureEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
