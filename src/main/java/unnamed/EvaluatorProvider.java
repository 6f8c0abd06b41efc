/*
 * An Evaluator that can also create another Evaluator from a coroutine context, an int and an
 * overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface EvaluatorProvider extends Evaluator {
    Evaluator create(CoroutineContext intSpaceHolder, int startValue, BufferOverflow accum);
}
