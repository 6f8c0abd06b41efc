package unnamed;

/**
 * The payload a ResultCallback2 receives with a result.
 */
public interface CallbackPayload {
}
