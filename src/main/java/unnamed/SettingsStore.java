package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings as the home last read them from MODULE_PREFERENCES. update reads them again (after
 * another screen or a sync changed them); current hands out that reading, reading it first if
 * there is none yet.
 */
public final class SettingsStore {
    private static volatile Map<String, String> snapshot;

    private SettingsStore() {
    }

    public static void update(Context context) {
        ModulePreferences preferences = new ModulePreferences(context);
        Map<String, String> values = new LinkedHashMap<>();
        for (String key : preferences.keys()) {
            values.put(key, preferences.getString(key, null));
        }
        snapshot = values;
    }

    public static Map<String, String> current(Context context) {
        if (snapshot == null) {
            update(context);
        }
        return snapshot;
    }
}
