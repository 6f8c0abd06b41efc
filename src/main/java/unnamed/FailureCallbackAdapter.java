package unnamed;

public final class FailureCallbackAdapter extends AbstractJobCoroutine {

    public final CompletionHandle callback;

    public FailureCallbackAdapter(CompletionHandle completionHandle) {
        this.callback = completionHandle;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    /**
     * Cancellation disposes the callback. isCancelled still always reports false.
     */
    @Override
    public final void onCancelled(Throwable th) {
        this.callback.dispose();
    }
}
