package unnamed;

import com.google.common.base.Function;

/**
 * Completes a local flag load: the result becomes the state's current one, and every listener of
 * the state is told.
 */
public final class LoadTransform implements Function {
    public final LoaderState state;
    public final LoadResult2 result;

    public LoadTransform(LoaderState state, LoadResult2 result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public Object apply(Object input) {
        state.resultRef.set(result);
        for (Object listener : state.listeners) {
            ((Runnable) listener).run();
        }
        return result;
    }
}
