package androidx.credentials.playservices;

/**
 * Stand-in for the Credential Manager's Play services provider; the project reads only its companion.
 */
public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
