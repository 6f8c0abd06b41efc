package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' CoroutineDispatcher under the names the rewritten dispatch code calls:
 * dispatchTask is dispatch, needsDispatch is isDispatchNeeded, and limitedParallelism hands back
 * a dispatcher of this type.
 */
public abstract class CoroutineDispatcher2 extends CoroutineDispatcher {
    public final void dispatchTask(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public final boolean needsDispatch(CoroutineContext context) {
        return isDispatchNeeded(context);
    }

    /** At most parallelism blocks of this dispatcher run at once through the view it returns. */
    public CoroutineDispatcher2 limitedParallelism(int parallelism) {
        return new Limited(super.limitedParallelism(parallelism, null));
    }

    /** The library's limited view of a dispatcher, seen as this type. */
    private static final class Limited extends CoroutineDispatcher2 {
        private final CoroutineDispatcher limited;

        Limited(CoroutineDispatcher limited) {
            this.limited = limited;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            limited.dispatch(context, block);
        }

        @Override
        public void dispatchYield(CoroutineContext context, Runnable block) {
            limited.dispatchYield(context, block);
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return limited.isDispatchNeeded(context);
        }

        @Override
        public String toString() {
            return limited.toString();
        }
    }
}
