package unnamed;

public interface Evaluator {
    /**
     * What the returned Object holds depends on each implementation.
     */
    Object evaluate(EvaluationInput input, EvaluationCallback callback);
}
