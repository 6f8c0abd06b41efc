package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Arrays;

/**
 * Stand-in for Play services' Google signature check. It holds no certificate of Google's, in its
 * release or its test-key form (the Play services here are the stand-ins in stubs/, signed by no
 * one), so no installed package passes as Google-signed.
 */
public final class SignatureVerifier {
    private static final byte[][] RELEASE_CERTIFICATES = new byte[0][];
    private static final byte[][] TEST_KEY_CERTIFICATES = new byte[0][];
    private static SignatureVerifier instance;

    public final Context context;

    private SignatureVerifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new SignatureVerifier(context);
        }
        return instance;
    }

    /** True when the package has one signature and it is a known Google certificate (a test-key one if testKeys). */
    public static boolean isGoogleSigned(PackageInfo info, boolean testKeys) {
        if (info == null || info.signatures == null || info.signatures.length != 1) {
            return false;
        }
        byte[] certificate = info.signatures[0].toByteArray();
        for (byte[] known : testKeys ? TEST_KEY_CERTIFICATES : RELEASE_CERTIFICATES) {
            if (Arrays.equals(known, certificate)) {
                return true;
            }
        }
        return false;
    }
}
