package unnamed;

import android.content.Context;

/**
 * Stand-in for a Play services API client made for a context: it keeps the application context
 * and the options it was made with; clients are made under LOCK.
 */
public final class ContextClient {
    public static final Object LOCK = new Object();

    public final Context context;
    public final ClientOptions options;

    public ContextClient(Context context, ClientOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }
}
