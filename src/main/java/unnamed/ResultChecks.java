package unnamed;

/**
 * Reads the outcome a coroutine resumes with: a FailureResult carries the exception, any other
 * value is the result itself.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }

    /** Rethrows the failure's exception unchanged, checked or not, as Kotlin's Result does. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            ResultChecks.<RuntimeException>rethrow(((FailureResult) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
