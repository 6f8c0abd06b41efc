package unnamed;

import android.os.Bundle;

/** A credential of a type the app does not parse, kept as its raw bundle. */
public final class GenericCredential extends Credential {
    public GenericCredential(Bundle data, String type) {
        super(type, data);
    }
}
