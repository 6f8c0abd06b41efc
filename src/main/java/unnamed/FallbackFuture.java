package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Completes with the input's value, or with fallback applied to the input's failure. run is the
 * listener to call once the input is done.
 */
public final class FallbackFuture extends AbstractFuture implements Runnable {
    public final Future input;
    public final Function fallback;

    public FallbackFuture(Future input, Function fallback) {
        this.input = input;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        try {
            set(this.input.get());
        } catch (CancellationException e) {
            cancel(false);
        } catch (ExecutionException e) {
            try {
                set(this.fallback.apply(e.getCause()));
            } catch (RuntimeException ex) {
                setException(ex);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            setException(e);
        } catch (RuntimeException e) {
            setException(e);
        }
    }
}
