// The method of MiscUtils.java that nothing calls, kept apart and outside the build (a held-out
// piece). toFuture is kotlinx-coroutines' future builder (a suspend block started in a context,
// its result handed out as a ListenableFuture), written against the library's internal coroutine
// and start-mode classes under other names (Emitter, StartMode, ContextSwitcher.asFuture) that no
// served package exposes. It is given as it stood.

    public static JobFuture toFuture(CoroutineContext coroutineContextHolder, Function2 suspendFunction2) {
        coroutineContextHolder.getClass();
        return ContextSwitcher.asFuture(new Emitter(coroutineContextHolder, StartMode.DEFAULT, suspendFunction2, 5));
    }
