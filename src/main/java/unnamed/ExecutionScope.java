package unnamed;

/**
 * The scope a pending call runs in while its state machine is suspended.
 */
public interface ExecutionScope {
}
