package unnamed;

/**
 * Where a request reports its outcome: a result, a failure, or plain completion, each handed to
 * dispatch.
 */
public interface TaskCallback {
    void dispatch(Object outcome);

    /** Completion with no value. */
    default void complete() {
        dispatch(null);
    }

    default void onResult(Object result) {
        dispatch(result);
    }

    default void onError(Object error) {
        dispatch(error);
    }
}
