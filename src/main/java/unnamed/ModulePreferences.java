package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The app's MODULE_PREFERENCES module, with the reads and the versioned-key helpers that the
 * maintenance and settings code share. Keys that belong to one vocabulary version carry a suffix:
 * none for v2, whose keys predate the other versions, and "_V3" for v3.
 */
public class ModulePreferences extends Preferences {

    public ModulePreferences(Context context) {
        super(context, "MODULE_PREFERENCES");
    }

    public ModulePreferences(Context context, String module) {
        super(context, module);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public String getString(String key, String defaultValue) {
        try {
            String value = getString2(key);
            return value != null ? value : defaultValue;
        } catch (MissingKeyException e) {
            return defaultValue;
        }
    }

    /** The stored text, or "" when the key is missing. */
    public String getString(String key) {
        return getString(key, "");
    }

    public float getFloat(String key, float defaultValue) {
        String value = getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The keys of this module, read from its storage. */
    public ArrayList<String> keys() {
        DatabaseSource db = (DatabaseSource) target;
        UriBuilder builder = ((ViewHelper) db.uriFactory).uriBuilder();
        builder.type = 2;
        builder.module = (String) db.moduleName;
        Uri uri = builder.build();
        ArrayList<String> keys = new ArrayList<>();
        try {
            for (Object item : ((ContentReader) db.contentReader).query(uri)) {
                keys.add(((RecordItem) item).key);
            }
        } catch (MessageException2 e) {
            // An unreadable module has no keys to offer.
        }
        return keys;
    }

    public static String versionedKey(String base, String version) {
        return "v2".equals(version) ? base : base + "_" + version.toUpperCase(java.util.Locale.ROOT);
    }

    /** Stores time as the play time of game gameId in vocabulary version; false when it could not be written. */
    public static boolean resetGameTime(Context context, String gameId, long time, String version) {
        return new ModulePreferences(context).putValue(versionedKey("TIME_PLAYED_" + gameId, version), time);
    }

    public static void removeWithPrefix(Context context, String prefix) {
        ModulePreferences preferences = new ModulePreferences(context);
        for (String key : preferences.keys()) {
            if (key.startsWith(prefix)) {
                preferences.remove(key);
            }
        }
    }

    /** Writes a flag; false when it could not be written. */
    public static boolean putBoolean(Context context, String key, boolean value) {
        return new ModulePreferences(context).putValue(key, value);
    }

    /** Writes a text; false when it could not be written. */
    public static boolean putString(Context context, String key, String value) {
        return new ModulePreferences(context).putValue(key, value);
    }
}
