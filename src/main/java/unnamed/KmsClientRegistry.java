package unnamed;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {

    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    /**
     * Returns the first registered client, provided the key URI uses the Android Keystore scheme.
     *
     * @throws GeneralSecurityException if no registered client supports the key URI.
     */
    public static KeyStoreHelper getClient(String keyUri) throws GeneralSecurityException {

        // Each client is locked in turn, but only the URI is tested, so any matching URI yields
        // the first client. Locale.US keeps the lowercasing independent of the device locale.
        for (KeyStoreHelper client : (CopyOnWriteArrayList<KeyStoreHelper>) clients) {
            synchronized (client) {
                if (keyUri.toLowerCase(Locale.US).startsWith("android-keystore://")) {
                    return client;
                }
            }
        }

        throw new GeneralSecurityException(Strings.concat("No KMS client does support: ", keyUri));
    }
}
