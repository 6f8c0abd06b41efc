/*
 * Collects usage figures for the current user and sends them to Firebase Analytics as user
 * properties. setUserProperties reads each figure in turn from AppDataAccess, from AppUtils3
 * preferences and from three COUNT(*) queries on the app's SQLite database. It turns the numbers
 * into decimal strings and then passes fifteen key and value pairs through setUserProperty. That
 * method wraps each pair in a SetUserPropertyTask and queues it on the dispatcher held by the
 * FirebaseAnalytics instance, so the sending happens through that queue rather than inside this
 * call.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class AnalyticsReporter {

    public static final LogTag logTag = new LogTag(new ThreadPoolConfig(11));

    /**
     * Reads the dispatcher from analytics.a. proxy.getClass() throws NullPointerException when it
     * is null, so a missing dispatcher lands in the catch. Any exception here is printed and
     * swallowed, which lets setUserProperties go on to the next property when one fails.
     */
    public static void setUserProperty(FirebaseAnalytics analytics, String key, String value) {
        try {
            AnalyticsDispatcher proxy = analytics.a;
            proxy.getClass();
            proxy.enqueue(new SetUserPropertyTask(proxy, key, value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ctx.getClass() sits outside any try, so a null context throws NullPointerException before
     * anything is read or sent. All figures are gathered first and the sends come last, so no
     * property is queued if an unguarded read throws.
     */
    public static void setUserProperties(Context ctx) {
        ctx.getClass();
        boolean planType = DictionaryApplication.sandboxMode;
        // The plan type is always reported as "pro".
        String isPro = 1 != 0 ? "pro" : "free";

        Object lock = AppDataAccess.lock;
        // Each AppContainer.getInstance().getClass() call fails with NullPointerException if the
        // container instance is null; the value itself is not kept.
        AppContainer.getInstance().getClass();
        // Reported as "registered" when ViewUtils.isLoggedIn returns true for this context,
        // otherwise as "guest".
        String accountStatus = ViewUtils.isLoggedIn(ctx) ? "registered" : "guest";

        AppContainer.getInstance().getClass();
        String langUi = AppDataAccess.getPreferredLanguage(ctx);

        AppContainer.getInstance().getClass();
        // This is a long, so it is sent in plain decimal form; for example 125 becomes "125".
        long totalPlayedTime = AppDataAccess.getElapsedMinutes(ctx);

        AppContainer.getInstance().getClass();
        int dictionarySearchCount = AppDataAccess.getHistorySearchCount(ctx);

        AppContainer.getInstance().getClass();
        int lessonsReadCount = AppDataAccess.getLessonsReadCount(ctx);

        AppContainer.getInstance().getClass();
        int flashUnlockedCount = AppDataAccess.getStoredCounter(ctx);

        AppContainer.getInstance().getClass();
        int storiesReadCount = AppDataAccess.getStoriesReadCount(ctx);

        AppContainer.getInstance().getClass();
        int starredListsCount = AppDataAccess.countStarredLists(ctx);

        AppContainer.getInstance().getClass();
        LogTag cache = StarredWordDb.cache;
        AppContainer.getInstance().getClass();
        int starredWordsCount;
        // Each count opens its own HskDatabaseHelper at version 6 and closes it again. An exception,
        // a null database or a cursor with no first row all report 0 rather than aborting the
        // whole upload.
        try {
            SQLiteOpenHelper helper = new HskDatabaseHelper(6, ctx, null);
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            Cursor cursor;
            if (readableDatabase != null) {
                // The table name is fixed in the SQL text and no arguments are bound, hence the
                // null selection arguments.
                cursor = readableDatabase.rawQuery("SELECT COUNT(*) FROM StarredWords", null);
            } else {
                cursor = null;
            }
            if (cursor != null && cursor.moveToFirst()) {
                starredWordsCount = cursor.getInt(0);
            } else {
                starredWordsCount = 0;
            }
            helper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            starredWordsCount = 0;
        }

        Object lock2 = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        LogTag listFactory = StudyProgressStore.listFactory;
        AppContainer.getInstance().getClass();
        int gameSessionCount;
        try {
            // Same open, count and close pattern as the starred words block, here counting the
            // rows in GameSessions.
            SQLiteOpenHelper helper = new HskDatabaseHelper(6, ctx, null);
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            Cursor cursor;
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery("SELECT COUNT(*) FROM GameSessions", null);
            } else {
                cursor = null;
            }
            if (cursor != null && cursor.moveToFirst()) {
                gameSessionCount = cursor.getInt(0);
            } else {
                gameSessionCount = 0;
            }
            helper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            gameSessionCount = 0;
        }

        Object lock3 = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        LogTag sizedCache = SizedCacheHolder.cache;
        AppContainer.getInstance().getClass();
        int achievementsUnlockedCount;
        try {
            Cursor cursor = null;
            // Counts the rows in AchievementsUnlocked. Unlike the two blocks above, this one
            // closes the cursor before the helper and the database.
            SQLiteOpenHelper helper = new HskDatabaseHelper(6, ctx, null);
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery("SELECT COUNT(*) FROM AchievementsUnlocked", null);
            }
            if (cursor != null && cursor.moveToFirst()) {
                achievementsUnlockedCount = cursor.getInt(0);
            } else {
                achievementsUnlockedCount = 0;
            }
            if (cursor != null) {
                cursor.close();
            }
            helper.close();
            if (readableDatabase != null) {
                readableDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            achievementsUnlockedCount = 0;
        }

        Object lock4 = AppDataAccess.lock;
        AppContainer.getInstance().getClass();
        LogTag keyCache = AppSettings2.keyCache;
        // The preference is read only when hasKey finds KEY_PAYWALL_VIEW_COUNT, so an install that
        // never stored it reports 0 instead of whatever getIntPreference would return for a
        // missing key.
        int paywallViewsCount = AppUtils3.hasKey(ctx, "KEY_PAYWALL_VIEW_COUNT") ? AppUtils3.getIntPreference(ctx, "KEY_PAYWALL_VIEW_COUNT") : 0;

        AppContainer.getInstance().getClass();
        AppContainer.getInstance().getClass();
        int subscriptionStartCount = AppUtils3.hasKey(ctx, "KEY_PAYWALL_START_COUNT") ? AppUtils3.getIntPreference(ctx, "KEY_PAYWALL_START_COUNT") : 0;

        AppContainer.getInstance().getClass();
        AppContainer.getInstance().getClass();
        int examPlayedCount = AppUtils3.hasKey(ctx, "KEY_EXAM_PLAYED_COUNT") ? AppUtils3.getIntPreference(ctx, "KEY_EXAM_PLAYED_COUNT") : 0;

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
        analytics.getClass();

        // The properties are queued in this fixed order. plan_type, account_status and lang_ui are
        // sent as strings and every other value as its decimal text, so a starred words count of 0
        // is sent as "0".
        setUserProperty(analytics, "plan_type", isPro);
        setUserProperty(analytics, "account_status", accountStatus);
        setUserProperty(analytics, "lang_ui", langUi);
        setUserProperty(analytics, "total_played_time", String.valueOf(totalPlayedTime));
        setUserProperty(analytics, "dictionary_search_count", String.valueOf(dictionarySearchCount));
        setUserProperty(analytics, "lessons_viewed_count", String.valueOf(lessonsReadCount));
        setUserProperty(analytics, "flash_unlocked_count", String.valueOf(flashUnlockedCount));
        setUserProperty(analytics, "stories_viewed_count", String.valueOf(storiesReadCount));
        setUserProperty(analytics, "starred_lists_count", String.valueOf(starredListsCount));
        setUserProperty(analytics, "starred_words_count", String.valueOf(starredWordsCount));
        setUserProperty(analytics, "game_session_count", String.valueOf(gameSessionCount));
        setUserProperty(analytics, "achieve_unlocked_count", String.valueOf(achievementsUnlockedCount));
        setUserProperty(analytics, "paywall_views_count", String.valueOf(paywallViewsCount));
        setUserProperty(analytics, "subscription_start_count", String.valueOf(subscriptionStartCount));
        setUserProperty(analytics, "exam_played_count", String.valueOf(examPlayedCount));
    }
}
