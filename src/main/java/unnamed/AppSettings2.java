package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Settings kept per vocabulary version in MODULE_PREFERENCES: the time spent in each part of the
 * app, and the admin switch that shortens the course reminder interval for testing.
 */
public final class AppSettings2 {
    private static final AppSettings2 INSTANCE = new AppSettings2();
    public static final Lazy lazyInstance = LazyKt.lazy(AppSettings2::getInstance);
    public static final LogTag keyCache = new LogTag(AppSettings2::getInstance);

    private AppSettings2() {
    }

    public static AppSettings2 getInstance() {
        return INSTANCE;
    }

    /** The key under which a setting is stored for the selected vocabulary version. */
    public String getVersionedKey(Context context, String key) {
        return ModulePreferences.versionedKey(key, AppDataAccess.INSTANCE.currentVersion());
    }

    /** getVersionedKey for static callers: the notification id counter is kept per vocabulary version. */
    public static String scopedKey(Context context, String key) {
        return INSTANCE.getVersionedKey(context, key);
    }

    /** The milliseconds spent in the screens that report under screenKey. */
    public long getTotalTime(Context context, String screenKey) {
        return new Preferences(context, "MODULE_PREFERENCES").getLong(getVersionedKey(context, "TOTAL_" + screenKey), 0L);
    }

    /** The milliseconds spent in the app, which the progress upload reports. */
    public static long getTotalTimePlayed(Context context) {
        return INSTANCE.getTotalTime(context, "TIME_PLAYED_APP_USAGE");
    }

    /**
     * True once the screen's own tutorial has been shown, so the onboarding is over and the
     * screen's later prompts may follow.
     */
    public boolean shouldShowTutorialMainActivity(Context context) {
        return context instanceof Activity
                && AppDataAccess.isTutorialShown(context, AppDataAccess.getTutorialKey((Activity) context));
    }

    /** The language the user studies in. */
    public String getUserLanguageCode(Context context) {
        return AppDataAccess.getLanguageCode(context);
    }

    public boolean isAdminDebugCourseNextTaskMessage30s(Context context) {
        return AppDataAccess.isAdminMode(context)
                && new Preferences(context, "MODULE_PREFERENCES").getBoolean("KEY_ADMIN_DEBUG_COURSE_NEXT_TASK_MESSAGE_30S", false);
    }
}
