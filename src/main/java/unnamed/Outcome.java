package unnamed;

/**
 * The result of an operation: a value or, as Failure, the exception it failed with.
 */
public interface Outcome {
}
