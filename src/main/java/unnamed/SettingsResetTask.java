/*
 * Runs one of six settings-screen actions chosen by the type fixed at construction, each returning
 * the shared UnitValue. The actions are: sending the support email copy, opening the app's store
 * page, resetting display and study preferences, starting a progress reset, navigating home when a
 * pending confirmation flag is set, and deleting all course progress rows. Every branch acts on
 * the AppSettingsView passed in, reading and writing its flags and bindings directly. Flags on
 * that view guard the progress reset and the home navigation, so repeated calls do nothing until
 * the flag changes again.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView;
import com.cyrodor.baselibrary.mvp.view.home.HomeView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

public final class SettingsResetTask implements ActionTask {
    public final int type;
    public final AppSettingsView view;

    public SettingsResetTask(AppSettingsView appSettingsView, int i) {
        this.type = i;
        this.view = appSettingsView;
    }

    @Override // unnamed.ActionTask
    public final Object invoke() {
        // Declared outside the switch so the finally block in the default branch can close it; no
        // other branch uses it.
        SQLiteDatabase sQLiteDatabase = null;
        int i = this.type;
        AppSettingsView appSettingsView = this.view;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                int i2 = AppSettingsView.DEFAULT_STATE;
                FeedbackEmails.sendSupportEmailCopy(appSettingsView);
                return unitValue;
            case 1:
                int i3 = AppSettingsView.DEFAULT_STATE;
                boolean isFinishing = appSettingsView.isFinishing();
                // The store page opens only while the activity is neither finishing nor destroyed.
                if (!isFinishing && !appSettingsView.isDestroyed() && !appSettingsView.isFinishing() && !appSettingsView.isDestroyed()) {
                    String i4 = DictionaryApplication.appId;
                    String marketUrl = AppUtils2.getMarketUrl(DictionaryApplication.appId);
                    Uri parse = Uri.parse(marketUrl);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // If no app can handle the view intent, the exception is printed and the
                    // action ends without crashing.
                    try {
                        appSettingsView.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return unitValue;
            case 2:
                int i5 = AppSettingsView.DEFAULT_STATE;
                Object obj = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                LogTag logTag = AppSettings2.TAG;
                AppContainer.getInstance().getClass();
                // Only these keys are removed from MODULE_PREFERENCES; other entries in that store
                // are left as they are.
                String[] keys = {"PINYIN_MODE", "hanziColor", "KEY_COLOR_TONE_1", "KEY_COLOR_TONE_2", "KEY_COLOR_TONE_3", "KEY_COLOR_TONE_4", "KEY_COLOR_TONE_5", "TRADITIONAL_HANZI_GAMES_ON", "KEY_GAMES_HELP", "KEY_HANZI_GRID", "KEY_HANZI_VISIBLE_WRITE_PINYIN", "KEY_MULTI_OPTION_HANZI_HIDDEN", "NO_TIME", "timeout", "KEY_SHOW_TRADITIONAL_BUTTON", "KEY_STROKE_ANIMATION_SPEED", "KEY_WRITE_STROKES_TOLERANCE", "KEY_WRITE_STROKES_AUTO_DIFFICULTY", "KEY_STROKES_ANIMATION_ENABLED", "KEY_STROKE_ANIMATION_ON_COMPLETION", "KEY_AUDIO_SPEED", "silencioFX", "KEY_NOTIFICATIONS_ENABLED", "KEY_LOCAL_REMINDER_HOUR_24", "KEY_LOCAL_REMINDER_MINUTE", "KEY_SNACKBARCUSTOM_ENABLED", "KEY_DICTIONARY_LIST_SHORTCUTS", "KEY_APPEARANCE_MODE", "KEY_ACCESSIBLE_COLORS", "KEY_GAME_ANIMATIONS", "KEY_BUTTONS_ANIMATIONS", "KEY_BUTTONS_VIBRATION"};
                // A new ModulePreferences over the same store is created for each key.
                for (String key : keys) {
                    new ModulePreferences(appSettingsView, "MODULE_PREFERENCES").remove(key);
                }
                // Everything below runs after the removals, so theme colours, the
                // accessible-colours icon, tone colours and switches are rebuilt from the values
                // now stored.
                appSettingsView.initThemeColors();
                Object obj2 = AppDataAccess.INSTANCE;
                AppContainer.getInstance().getClass();
                // The icon reflects the accessible-colours setting as read after the removals.
                appSettingsView.accessibleColorsIcon = AppDataAccess.isAccessibleColorsEnabled(appSettingsView) ? R.drawable.ic_icon_color_blindness_blue : R.drawable.ic_icon_color_blindness_off;
                AppContainer.getInstance().getClass();
                String colorTone1 = AppDataAccess.getColorTone1(appSettingsView);
                AppContainer.getInstance().getClass();
                String colorTone2 = AppDataAccess.getColorTone2(appSettingsView);
                AppContainer.getInstance().getClass();
                String colorTone3 = AppDataAccess.getColorTone3(appSettingsView);
                AppContainer.getInstance().getClass();
                String colorTone4 = AppDataAccess.getColorTone4(appSettingsView);
                AppContainer.getInstance().getClass();
                // The five tone colours are read back and handed to the shared TextFormatter in
                // order 1 to 5.
                TextFormatter.instance.setToneColors(new String[]{colorTone1, colorTone2, colorTone3, colorTone4, AppDataAccess.getColorTone5(appSettingsView)});
                appSettingsView.refreshOptionsSwitches(false);
                appSettingsView.refreshToggleSwitches(false);
                // Section switches are refreshed only for bindings that are not null; a null
                // binding leaves that section untouched.
                if (appSettingsView.readingBinding != null) {
                    appSettingsView.refreshReadingSwitches(false);
                }
                if (appSettingsView.statsBinding != null) {
                    appSettingsView.refreshTextSizeSwitch(false);
                }
                if (appSettingsView.shortcutsBinding != null) {
                    appSettingsView.refreshNotificationSwitches(false);
                }
                if (appSettingsView.shortcutsBinding != null) {
                    appSettingsView.refreshNotificationSwitches(false);
                }
                if (appSettingsView.displayBinding != null) {
                    appSettingsView.refreshDisplaySwitches(false);
                }
                // The reminder alarm is rescheduled and its buttons refreshed only when
                // notifications can be posted.
                if (appSettingsView.canPostNotifications()) {
                    AppNavigator.scheduleReminderAlarm(appSettingsView, true);
                    appSettingsView.refreshReminderButtons();
                }
                AppUtils3.addBannerImage(appSettingsView, R.drawable.ic_banner_settings, null);
                String string = appSettingsView.getString(R.string.settings_reset);
                string.getClass();
                // The confirmation dialog is shown last, after all state has been rebuilt.
                BaseDictionaryActivity.showDialogWithOptions(appSettingsView, null, string, appSettingsView.getString(R.string.ok), null, null, null, null, true, 0L, true, false, false, true, false, null, false, null, 515440);
                return unitValue;
            case 3:
                // pendingDatabaseMaintenance makes this run once. Later calls neither start a second reset nor
                // log another analytics event.
                if (!appSettingsView.pendingDatabaseMaintenance) {
                    appSettingsView.pendingDatabaseMaintenance = true;
                    // The maintenance type, the stored user key and the flag are all set before
                    // startProgressReset is called, and the analytics event is logged after it.
                    appSettingsView.databaseMaintenanceType = DatabaseMaintenanceType.PROGRESS_RESET;
                    Object obj8 = AppDataAccess.INSTANCE;
                    AppContainer.getInstance().getClass();
                    appSettingsView.pendingVocabularyVersion = AppDataAccess.getStoredUserKey(appSettingsView);
                    appSettingsView.startProgressReset(false);
                    LogTag logTag2 = AnalyticsLogger.scheduler;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    AnalyticsLogger.logEvent(appSettingsView, "settings_restart_progress", null);
                }
                return unitValue;
            case 4:
                // pendingLanguageConfirmation is cleared before navigating, so repeated calls start the home
                // screen only once.
                if (appSettingsView.pendingLanguageConfirmation) {
                    appSettingsView.pendingLanguageConfirmation = false;
                    Class homeClass;
                    // The home screen depends on DictionaryApplication.appVersion and, failing
                    // that, on the dashboard-home preference; whichever class is chosen is started
                    // with the same intent flags.
                    if (DictionaryApplication.appVersion == 13) {
                        homeClass = DictionaryAppHomeView.class;
                    } else {
                        Object obj10 = AppDataAccess.INSTANCE;
                        AppContainer.getInstance().getClass();
                        homeClass = AppDataAccess.isDashboardHomeEnabled(appSettingsView) ? HomeDashboardView.class : HomeView.class;
                    }
                    Intent intent2 = new Intent(appSettingsView, homeClass);
                    intent2.setFlags(268468224);
                    appSettingsView.startActivity(intent2);
                }
                return unitValue;
            default:
                int i6 = AppSettingsView.DEFAULT_STATE;
                LogTag logTag3 = CourseProgressStore.optionsHolder;
                // The store is taken from CourseProgressStore.optionsHolder; getClass() throws a
                // NullPointerException if that value is null, before any database work.
                CourseProgressStore courseProgressStore = (CourseProgressStore) logTag3.getValue();
                courseProgressStore.getClass();
                HskDatabaseHelper hskDatabaseHelper = null;
                try {
                    hskDatabaseHelper = new HskDatabaseHelper(6, appSettingsView, null);
                    // Every row of CourseProgress is deleted; any exception from opening or
                    // deleting is printed and the branch carries on.
                    sQLiteDatabase = CursorReaders.getWritableDatabaseWithRetry(courseProgressStore, hskDatabaseHelper, 6);
                    sQLiteDatabase.execSQL("DELETE FROM CourseProgress");
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    if (sQLiteDatabase != null) {
                        sQLiteDatabase.close();
                    }
                    if (hskDatabaseHelper != null) {
                        hskDatabaseHelper.close();
                    }
                }
                // This dialog is shown whether or not the delete succeeded, since failures are
                // caught above.
                String string2 = appSettingsView.getString(R.string.progress_reset_message);
                string2.getClass();
                BaseDictionaryActivity.showDialogWithOptions(appSettingsView, null, string2, appSettingsView.getString(R.string.ok), null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return unitValue;
        }
    }
}
