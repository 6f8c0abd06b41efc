package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file of the app, opened by name. StrokeLabeler, in its preference role,
 * reads and writes one string key of it.
 */
public final class PreferenceStore {
    public final Context context;
    public final String name;

    public PreferenceStore(Context context, String name) {
        this.context = context.getApplicationContext();
        this.name = name;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
