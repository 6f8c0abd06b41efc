package unnamed;

/** A credential bundle that does not hold what its type needs; the caller falls back to a generic credential. */
public final class CredentialParseException extends Exception {
}
