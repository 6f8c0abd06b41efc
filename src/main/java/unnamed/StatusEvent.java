package unnamed;

/**
 * A credential creation that failed: its error type and message.
 */
public final class StatusEvent implements LifecycleOwner2 {
    public final String type;
    public final String message;

    public StatusEvent(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
