package unnamed;

/** Stand-in for Play services' error of an unknown FIDO2 error code. */
public final class ErrorCodeException extends Exception {
    public ErrorCodeException(int code) {
        super("Error code " + code + " is not supported");
    }
}
