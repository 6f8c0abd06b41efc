package unnamed;

/** Runs an action on the main thread: the handler that purchase validations report back through. */
public interface UiDispatcher {
    void runOnMain(Runnable action);
}
