/*
 * Lazily builds one shared ContentReader and hands the same instance to every caller. getInstance
 * locks the holder, so concurrent first calls create only one reader.
 */
package unnamed;

import android.content.Context;

public final class ClientHolder {

    public static final ClientHolder INSTANCE;

    public ContentReader client;

    static {
        ClientHolder holder = new ClientHolder();
        holder.client = null;
        INSTANCE = holder;
    }

    public static ContentReader getInstance(Context context) {
        ClientHolder instance = ClientHolder.INSTANCE;
        ContentReader client;
        synchronized (instance) {
            client = instance.client;
            if (client == null) {
                // Prefers the application context so the shared reader holds a long-lived context,
                // and falls back to the given one when that is null.
                Context ctx = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;
                client = new ContentReader(ctx, false);
                instance.client = client;
            }
        }
        return client;
    }
}
