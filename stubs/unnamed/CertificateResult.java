package unnamed;

/**
 * Stand-in for Play services' certificate check result: whether the check passed, and why not.
 * Subclasses may work the message out only when it is asked for.
 */
public class CertificateResult {
    public final boolean valid;
    public final String message;
    public final Throwable cause;

    public CertificateResult(boolean valid, String message, Throwable cause) {
        this.valid = valid;
        this.message = message;
        this.cause = cause;
    }

    public String computeString() {
        return message;
    }
}
