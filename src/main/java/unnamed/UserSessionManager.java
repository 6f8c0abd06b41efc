package unnamed;

import android.content.SharedPreferences;

/**
 * The performance monitor's cache on the device: its shared preferences
 * ("FirebasePerfSharedPrefs"), opened on a background thread the first time a context is given.
 */
public final class UserSessionManager {
    public volatile SharedPreferences prefs;
}
