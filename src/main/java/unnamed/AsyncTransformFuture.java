/*
 * Turns a value into a follow-up future and makes that future this one's result. applyTransform
 * casts the function to ResultMapper, calls it and rejects a null future. setResult casts what it
 * receives to ListenableFuture, matching what applyTransform returns, and hands it to setFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;


public final class AsyncTransformFuture extends FutureTransforms {
    public AsyncTransformFuture(ListenableFuture future, Object function) {
        super(future, function);
    }

    @Override
    public final Object applyTransform(Object function, Object input) {
        ResultMapper mapper = (ResultMapper)function;
        ListenableFuture apply = mapper.apply(input);
        // A null future fails here with NullPointerException and never reaches setFuture.
        Objects.requireNonNull((ListenableFuture)apply, String.format("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", mapper));
        return apply;
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((ListenableFuture)obj);
    }
}
