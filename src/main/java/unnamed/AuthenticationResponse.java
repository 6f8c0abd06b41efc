package unnamed;

import android.os.Bundle;

/**
 * A parsed credential, by kind: 0 a digital credential (value is its request JSON), 1 a password
 * (value is the password; the id stays in the bundle), 2 a passkey (value is the authentication
 * response JSON). The (bundle, type) form is a restore credential, whose response JSON is in the
 * bundle.
 */
public final class AuthenticationResponse extends Credential {
    private static final String[] TYPES = {"androidx.credentials.TYPE_DIGITAL_CREDENTIAL",
            "android.credentials.TYPE_PASSWORD_CREDENTIAL", "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL"};

    public final int kind;
    public final String value;

    public AuthenticationResponse(String value, Bundle data, int kind) {
        super(TYPES[kind], data);
        this.kind = kind;
        this.value = value;
    }

    public AuthenticationResponse(Bundle data, String type) {
        super(type, data);
        this.kind = 3;
        this.value = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE");
    }
}
