package unnamed;

import android.content.Context;

/** A context kept for a later lookup. */
public final class ContextReference {
    public final Context context;

    public ContextReference(Context context) {
        this.context = context;
    }
}
