package unnamed;

public final class CodedException extends Exception {
    public final int errorCode;

    public CodedException(int code) {
        this.errorCode = code;
        if (code == 5) {
            setStackTrace(new StackTraceElement[0]);
        }
    }

    /**
     * A message-only exception gets error code 2. The two-argument constructor gives 1.
     */
    public CodedException(String message) {
        super(message);
        this.errorCode = 2;
    }

    /**
     * Code 5 leaves an empty trace. Every other code records the trace as
     * usual.
     */
    @Override
    public Throwable fillInStackTrace() {
        switch (this.errorCode) {
            case 5:
                synchronized (this) {
                    setStackTrace(new StackTraceElement[0]);
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    // Code 4: a future that can never complete, because its completer was collected.
    public CodedException(int code, String message) {
        super(message);
        this.errorCode = code;
        if (code == 5) {
            setStackTrace(new StackTraceElement[0]);
        }
    }

    public CodedException(String name, String message) {
        super(message != null ? message.toString() : null);
        this.errorCode = 1;
    }
}
