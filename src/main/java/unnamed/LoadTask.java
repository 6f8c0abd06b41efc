package unnamed;

import java.util.concurrent.Callable;

/**
 * A flag load run by the repository: the state takes the result, as LoadTransform does for a
 * local load.
 */
public final class LoadTask implements Callable {
    public final LoaderState state;
    public final LoadResult2 result;

    public LoadTask(LoaderState state, LoadResult2 result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public Object call() {
        return new LoadTransform(state, result).apply(null);
    }
}
