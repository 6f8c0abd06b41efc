// The kind of ThreeArgDispatcher.java that nothing constructs, kept apart and outside the build (a
// held-out piece). Kind 1 is the cancellation handler of kotlinx.coroutines' Mutex (Callback is its
// MutexImpl: resumeState the owner field's updater, setStatusText the unlock), which a cancelled
// lock waiter runs to give the lock back; the served kotlinx-coroutines keeps that updater private,
// and the first commit doesn't hold the class. The branch and its constructor are given as they
// stood. The app's own kind is 2 (the release checks' progress).

// ---- constructor (kind 1) ----
    /**
     * Always selects kind 1. The hook argument is not stored.
     */
    public ThreeArgDispatcher(Callback callback, CompletionHook hook) {
        this.kind = 1;
        this.target = callback;
    }

// ---- invoke, kind 1 ----
            case 1: {
                Callback callback = (Callback) target;
                Throwable error = (Throwable) a;
                UnitValue unused = (UnitValue) b;
                CoroutineContext context = (CoroutineContext) c;
                Callback.resumeState.set(callback, null);
                callback.setStatusText(null);
                return unit;
            }
