package unnamed;

/**
 * The future of one task that runs a Callable: it completes with what the callable returns, or
 * with what it throws (DispatchRunnable3 kind 24).
 */
public final class TaskNode extends SettableResult {
}
