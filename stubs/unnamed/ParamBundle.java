package unnamed;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' event parameters, kept as a Bundle. */
public final class ParamBundle {
    private final Bundle values;

    public ParamBundle(Bundle values) {
        this.values = values;
    }

    /** A copy, so the caller's changes don't reach the stored parameters. */
    public Bundle toBundle() {
        return new Bundle(values);
    }
}
