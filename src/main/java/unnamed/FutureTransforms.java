package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A future of a function applied to another future's value, once that one is done. The input's failure or
 * cancellation passes on unchanged; a subclass says how the function is applied and how its result completes this
 * future.
 */
public abstract class FutureTransforms extends AbstractFuture implements Runnable {
    public ListenableFuture inputFuture;
    public Object function;

    public FutureTransforms(ListenableFuture inputFuture, Object function) {
        this.inputFuture = inputFuture;
        this.function = function;
    }

    // The transform runs on the executor when the input is done; a rejected run fails the result.
    public static ListenableFuture transform(ListenableFuture input, Function function, Executor executor) {
        FutureTransforms output = new FunctionTransform(input, function);
        input.addListener(output, new RejectionFallbackExecutor(executor, output));
        return output;
    }

    public abstract Object applyTransform(Object function, Object input) throws Exception;

    public abstract void setResult(Object result);

    @Override
    public final void run() {
        ListenableFuture input = this.inputFuture;
        Object function = this.function;
        if (isCancelled() || input == null || function == null) {
            return;
        }
        this.inputFuture = null;
        Object value;
        try {
            value = Futures.getDone(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        Object result;
        try {
            result = applyTransform(function, value);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.function = null;
        }
        setResult(result);
    }

    @Override
    protected final void afterDone() {
        ListenableFuture input = this.inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }

    // Applies a plain function: its result is this future's value.
    static final class FunctionTransform extends FutureTransforms {

        FunctionTransform(ListenableFuture input, Function function) {
            super(input, function);
        }

        @Override
        public Object applyTransform(Object function, Object input) {
            return ((Function) function).apply(input);
        }

        @Override
        public void setResult(Object result) {
            set(result);
        }
    }
}
