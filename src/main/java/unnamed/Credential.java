package unnamed;

import android.os.Bundle;

/** A credential read from a credential-manager response: its type and the bundle it came in. */
public abstract class Credential {
    public final String type;
    public final Bundle data;

    protected Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
