/*
 * Wraps a coroutine DisposableHandle as a job node that disposes the handle when onCancelled runs.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class FailureCallbackAdapter extends AbstractJobCoroutine {

    public final DisposableHandle callback;

    public FailureCallbackAdapter(DisposableHandle completionHandle) {
        this.callback = completionHandle;
    }

    @Override
    public final boolean runsOnCancelling() {
        return false;
    }

    /**
     * The Throwable is ignored; disposing the handle is the only effect.
     */
    @Override
    public final void onCancelled(Throwable th) {
        this.callback.dispose();
    }
}
