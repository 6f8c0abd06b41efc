package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface EvaluatorProvider extends Evaluator {
    Evaluator create(CoroutineContext intSpaceHolder, int startValue, Accumulator accum);
}
