package unnamed;

/** The requested credential does not exist on this device. */
public final class CredentialNotFoundException extends Exception {
    public CredentialNotFoundException(String message) {
        super(message);
    }
}
