package unnamed;

import android.content.Context;

/** Keeps the application's context, and whether it was handed in already bound to the app. */
public final class ContextStore {
    public final Context context;
    public final boolean applicationBound;

    public ContextStore(Context context, boolean applicationBound) {
        // Holding the application context keeps a short-lived activity from being leaked.
        this.context = applicationBound ? context : context.getApplicationContext();
        this.applicationBound = applicationBound;
    }
}
