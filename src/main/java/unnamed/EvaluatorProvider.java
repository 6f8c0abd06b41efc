package unnamed;

public interface EvaluatorProvider extends Evaluator {
    Evaluator create(CoroutineContextHolder intSpaceHolder, int startValue, Accumulator accum);
}
