package unnamed;

/**
 * Where a script call runs: target is the object the call is made on.
 */
public final class ExecutionContext {
    public final Object target;

    public ExecutionContext(Object target) {
        this.target = target;
    }
}
