/*
 * A catching future whose fallback is another future: transform passes the caught throwable to a
 * ResultMapper and returns the future it gives back, and setFuture hands that future to setResult.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;


public final class AsyncFunctionFuture extends AbstractCatchingFuture {

    public AsyncFunctionFuture(ListenableFuture callableTask, Class<?> payload, Object listener) {
        super(callableTask, payload, listener);
    }

    @Override
    public final void setFuture(Object delivered) {
        setResult((ListenableFuture) delivered);
    }

    @Override
    public final Object transform(Object value, Throwable eventContext) {
        ResultMapper input = (ResultMapper) value;
        ListenableFuture result = input.apply(eventContext);
        // A null from apply fails at once with NullPointerException naming the mapper, so a mapper
        // that wants a null outcome must return a completed future.
        Objects.requireNonNull(result, String.format("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", input));
        return result;
    }
}
