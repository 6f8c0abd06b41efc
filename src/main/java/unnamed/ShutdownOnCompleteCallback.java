/*
 * Forwards a success or a failure to the delegate, then shuts down the executor in either case,
 * even when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends TtsHolder {
    public final TtsHolder delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(TtsHolder delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onSuccess(InformationPageBinding child) {
        // ThreadPoolExecutor.shutdown lets tasks already submitted finish but rejects new ones, so
        // each callback gets one shutdown request from this wrapper.
        ThreadPoolExecutor executor = this.executor;

        try {
            this.delegate.onSuccess(child);
        } finally {
            executor.shutdown();
        }

    }

    @Override
    public final void onFailure(Throwable t) {
        ThreadPoolExecutor executor = this.executor;

        try {
            this.delegate.onFailure(t);
        } finally {
            executor.shutdown();
        }

    }
}
