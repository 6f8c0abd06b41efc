package unnamed;

public final class WrappedException extends Exception {
    /** The exception the dispatcher threw, reported in its place. */
    public final Throwable wrapped;

    /**
     * Skips capturing a stack trace to keep construction cheap. The cause keeps its own trace.
     */
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
        this.wrapped = cause;
    }
}
