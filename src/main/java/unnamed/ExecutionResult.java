package unnamed;

/**
 * The result of a credential request: the credential it produced.
 */
public final class ExecutionResult {
    public final Object credential;

    public ExecutionResult(Object credential) {
        this.credential = credential;
    }
}
