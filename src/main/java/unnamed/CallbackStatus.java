package unnamed;

/**
 * The state a result was delivered in.
 */
public interface CallbackStatus {
}
