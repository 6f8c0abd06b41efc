/*
 * Runs one of many settings-screen actions when a control is clicked, chosen by the actionId fixed
 * when the listener is built. onClick switches on that id. Most branches first play a short double
 * vibration when the user has vibration enabled, then act on the AppSettingsView. Many branches
 * read a boolean from the "MODULE_PREFERENCES" store, write back its negation and refresh the
 * matching buttons, so each press flips the flag. Other branches manage the reminder alarm, run
 * promo QA flows, clear lesson tables, forward clicks to other views or launch a test screen. Any
 * id without its own case counts taps toward the admin unlock.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;
import com.cyrodor.baselibrary.mvp.view.settings.ReleaseTestView;
import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Click handler shared by the settings screen; {@code actionId} selects which action runs.
 */
public final class SettingsClickListener3 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; it is set once in the constructor and never changes.
     * Values 0 through 24 each have their own case, and every other value falls to the default
     * tap-counting branch.
     */
    public final int actionId;
    /**
     * Settings screen that each action works on. It also serves as the Context for system
     * services, strings and preferences, as the caller for startActivity, and as the lifecycle
     * owner whose scope runs the case 9 coroutine.
     */
    public final AppSettingsView view;

    /**
     * Stores both arguments without checks. A null view is only noticed when onClick first
     * dereferences it.
     */
    public SettingsClickListener3(AppSettingsView view, int actionId) {
        this.actionId = actionId;
        this.view = view;
    }

    /**
     * Copies both fields into locals and dispatches on the id. Every case ends in its own return,
     * so no branch falls into the next. The clicked View argument is never read; the branch
     * depends only on actionId.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        int actionId = this.actionId;
        // 120000 ms, that is two minutes. Case 17 uses it as the promo length when the QA duration
        // override is on; case 16 writes the same literal directly.
        long qaOverrideDurationMs = 120000L;
        // Stays null unless case 17 finds a promo template whose code matches the stored code.
        // Null therefore means that no template matched, which is different from a template with a
        // discount of 0.
        Integer defaultDiscount = null;
        // Starts at 1, meaning that a reminder was present. Case 11 clears it to 0 only when no
        // pending intent and no positive stored trigger time exist, and the cancel analytics event
        // is logged only while it is still 1.
        int hadScheduledReminder = 1;
        AppSettingsView settingsView = this.view;
        // Fallback used by case 16 when the stored next index is negative, so a negative value
        // restarts the cycle at the first template.
        int minIndex = 0;
        switch (actionId) {
            case 0: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                // The waveform waits 0 ms, buzzes 30 ms at amplitude 150, pauses 20 ms, then
                // buzzes 30 ms more. A repeat index of -1 plays it once. Every other vibrating
                // branch uses the same pattern.
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    // "vibrator" is the string value of Context.VIBRATOR_SERVICE. The getClass
                    // call throws NullPointerException if the service is missing, so the failure
                    // happens here and not at the cast.
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Reads the current flag and stores its negation, so repeated taps alternate true,
                // false, true. The refresh runs after the write, so the toggles show the new
                // value.
                AppUtils3.putBoolean(settingsView, "KEY_ADMIN_FORCE_INVALID_REFRESH_TOKEN",
                        !AppUtils3.hasKeyChecked(settingsView, "KEY_ADMIN_FORCE_INVALID_REFRESH_TOKEN"));
                settingsView.refreshToggleButtons();
                return;
            }
            case 1: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Same read-negate-write toggle as case 0, applied to the network-error flag.
                AppUtils3.putBoolean(settingsView, "KEY_ADMIN_FORCE_REFRESH_NETWORK_ERROR",
                        !AppUtils3.hasKeyChecked(settingsView, "KEY_ADMIN_FORCE_REFRESH_NETWORK_ERROR"));
                settingsView.refreshToggleButtons();
                return;
            }
            case 2: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                // Delegates the reset to AppDataAccess, then refreshes the toggles so they show
                // whatever values the clear leaves behind.
                AppDataAccess.clearAdminForceFlags(settingsView);
                settingsView.refreshToggleButtons();
                return;
            }
            case 3: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // When hanzi colouring is off the click does nothing at all. This branch gives no
                // vibration; when colouring is on, vibrateAndFlash on the colour view provides the
                // feedback instead.
                if (AppDataAccess.isHanziColorEnabled(settingsView)) {
                    SettingsViewBinding binding = settingsView.binding;
                    // A missing binding is reported through throwUninitialized. The throw null
                    // after it ends the branch even if that helper returns, because throwing null
                    // raises a NullPointerException.
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    AppUtils2.vibrateAndFlash(binding.colorChangeView);
                    LogTag scheduler = AnalyticsLogger.scheduler;
                    AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
                    // The analytics event "settings_action" with action_type "change_color" is
                    // logged before any colour is written, so it is recorded even if a later step
                    // throws.
                    Map map = Collections.singletonMap("action_type", "change_color");
                    map.getClass();
                    analytics.getClass();
                    AnalyticsLogger.logEvent(settingsView, "settings_action", map);
                    AppDataAccess dataAccess = AppContainer.getInstance();
                    // Writes the red, orange, yellow, green and blue theme strings into
                    // KEY_COLOR_TONE_1 through KEY_COLOR_TONE_5, one key per tone in that order.
                    // Each write opens its own Preferences wrapper on "MODULE_PREFERENCES".
                    String string = settingsView.getString(R.string.main_theme_red);
                    string.getClass();
                    dataAccess.getClass();
                    LogTag holder = AppSettings2.holder;
                    AppContainer.getInstance().getClass();
                    new Preferences(settingsView, "MODULE_PREFERENCES").putString("KEY_COLOR_TONE_1", string);
                    AppDataAccess dataAccess2 = AppContainer.getInstance();
                    String string2 = settingsView.getString(R.string.main_theme_orange);
                    string2.getClass();
                    dataAccess2.getClass();
                    AppContainer.getInstance().getClass();
                    new Preferences(settingsView, "MODULE_PREFERENCES").putString("KEY_COLOR_TONE_2", string2);
                    AppDataAccess dataAccess3 = AppContainer.getInstance();
                    String string3 = settingsView.getString(R.string.main_theme_yellow);
                    string3.getClass();
                    dataAccess3.getClass();
                    AppContainer.getInstance().getClass();
                    new Preferences(settingsView, "MODULE_PREFERENCES").putString("KEY_COLOR_TONE_3", string3);
                    AppDataAccess dataAccess4 = AppContainer.getInstance();
                    String string4 = settingsView.getString(R.string.main_theme_green);
                    string4.getClass();
                    dataAccess4.getClass();
                    AppContainer.getInstance().getClass();
                    new Preferences(settingsView, "MODULE_PREFERENCES").putString("KEY_COLOR_TONE_4", string4);
                    AppDataAccess dataAccess5 = AppContainer.getInstance();
                    String string5 = settingsView.getString(R.string.main_theme_blue);
                    string5.getClass();
                    dataAccess5.getClass();
                    AppContainer.getInstance().getClass();
                    new Preferences(settingsView, "MODULE_PREFERENCES").putString("KEY_COLOR_TONE_5", string5);
                    AppContainer.getInstance().getClass();
                    // Reads the five tones back through the AppDataAccess getters instead of
                    // reusing the strings just written. Array index 0 to 4 matches tone 1 to 5, so
                    // the pinyin converter receives the values exactly as the getters report them.
                    String[] tones = new String[5];
                    tones[0] = AppDataAccess.getColorTone1(settingsView);
                    AppContainer.getInstance().getClass();
                    tones[1] = AppDataAccess.getColorTone2(settingsView);
                    AppContainer.getInstance().getClass();
                    tones[2] = AppDataAccess.getColorTone3(settingsView);
                    AppContainer.getInstance().getClass();
                    tones[3] = AppDataAccess.getColorTone4(settingsView);
                    AppContainer.getInstance().getClass();
                    tones[4] = AppDataAccess.getColorTone5(settingsView);
                    // The converter gets the new tones before the theme and accessibility refresh,
                    // so the redrawn text already uses the new colours.
                    TextFormatter.pinyinConverter.setTones(tones);
                    settingsView.updateThemeColors();
                    settingsView.updateBindingAccessibility();
                }
                return;
            }
            case 4: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Negates the current debug flag. The write is wrapped so that a failing write
                // only prints a stack trace. The refresh still runs in that case and then shows
                // the unchanged value.
                boolean z = !AppSettings2.isAdminDebugCourseNextTaskMessage30s(settingsView);
                try {
                    new Preferences(settingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_DEBUG_COURSE_NEXT_TASK_MESSAGE_30S", z);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                settingsView.refreshToggleButtons();
                return;
            }
            case 5: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Same guarded toggle as case 4, applied to the recommended-lesson debug flag.
                boolean z2 = !AppSettings2.isAdminDebugRecommendedLesson(settingsView);
                try {
                    new Preferences(settingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_DEBUG_RECOMMENDED_LESSON", z2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                settingsView.refreshToggleButtons();
                return;
            }
            case 6: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Same guarded toggle, applied to the local-reminder debug flag. Unlike the other
                // toggles, it is followed by rescheduling the reminder alarm so the new setting
                // takes effect.
                boolean z3 = !AppSettings2.isAdminDebugLocalReminder30s(settingsView);
                try {
                    new Preferences(settingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_DEBUG_LOCAL_REMINDER_30S", z3);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // Reschedules after the flag is written, so the scheduler reads the new value. The
                // backup label is refreshed last.
                AppNavigator.scheduleReminderAlarm(settingsView, true);
                settingsView.refreshToggleButtons();
                settingsView.refreshLastBackupLabel();
                return;
            }
            case 7: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Same guarded toggle, applied to the flag that always shows game session results.
                boolean z4 = !AppSettings2.isAdminDebugAlwaysShowGameSessionResults(settingsView);
                try {
                    new Preferences(settingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_DEBUG_ALWAYS_SHOW_GAME_SESSION_RESULTS", z4);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                settingsView.refreshToggleButtons();
                return;
            }
            case 8: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                // Besides the optional vibration, the only effect is refreshing the last-backup
                // label.
                settingsView.refreshLastBackupLabel();
                return;
            }
            case 9: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // Acts only in admin mode, only when the tools binding exists and only while its
                // button is enabled. Vibration happens after these checks, so a blocked tap gives
                // no feedback.
                if (AppDataAccess.isAdminMode(settingsView)) {
                    ViewHolder toolsBinding = settingsView.toolsBinding;
                    if (toolsBinding != null) {
                        View button = toolsBinding.keypadButton18;
                        if (button.isEnabled()) {
                            if (AppDataAccess.isVibrationEnabled(settingsView)) {
                                Object systemService = settingsView.getSystemService("vibrator");
                                systemService.getClass();
                                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            // The button is disabled before the coroutine starts, so further taps
                            // fail the isEnabled check while the work runs. The button and the
                            // Glide instance are both handed to the coroutine.
                            button.setEnabled(false);
                            Glide glide = Glide.get(settingsView.getApplicationContext());
                            glide.getClass();
                            // Runs on the settings view's lifecycleScope, so the coroutine is
                            // cancelled when that lifecycle is destroyed.
                            CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(settingsView), null, null,
                                    new CoroutineLambda(glide, settingsView, button, null, 0), 3);
                        }
                    }
                }
                return;
            }
            case 10: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                // Schedules the reminder alarm, refreshes the label and shows the "reminder set"
                // message for 1500 ms. The message appears only when custom snackbars are enabled;
                // otherwise the click gives no text feedback.
                AppNavigator.scheduleReminderAlarm(settingsView, true);
                settingsView.refreshLastBackupLabel();
                String string11 = settingsView.getString(R.string.snack_reminder_set);
                string11.getClass();
                AppContainer.getInstance().getClass();
                if (AppDataAccess.isSnackbarCustomEnabled(settingsView)) {
                    BaseDictionaryActivity.showAlert(settingsView, null, string11, 1500L, false, false, null, false, 32);
                }
                return;
            }
            case 11: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                // Cancels the reminder work first. FLAG_NO_CREATE makes the lookup return null
                // instead of creating a new PendingIntent when none exists.
                AppNavigator.cancelReminderWork(settingsView);
                PendingIntent intent = AppNavigator.getReminderPendingIntent(settingsView, PendingIntent.FLAG_NO_CREATE);
                // Example: with no intent and a stored trigger of 0, the flag drops to 0 and no
                // cancel event is logged. With a stored trigger of 5000 and no intent, it stays 1.
                if (intent == null && AppNavigator.getReminderTriggerAtMs(settingsView) <= 0L) {
                    hadScheduledReminder = 0;
                }
                try {
                    if (intent != null) {
                        Object systemService = settingsView.getSystemService("alarm");
                        systemService.getClass();
                        ((AlarmManager) systemService).cancel(intent);
                        intent.cancel();
                    }
                    // The stored trigger time is removed even when no intent was found, so the
                    // label no longer reports a pending reminder.
                    new Preferences(settingsView, "MODULE_PREFERENCES").remove("KEY_REMINDER_ALARM_TRIGGER_AT_MS");
                    if (hadScheduledReminder != 0) {
                        LogTag scheduler = AnalyticsLogger.scheduler;
                        AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
                        Context applicationContext = settingsView.getApplicationContext();
                        applicationContext.getClass();
                        analytics.getClass();
                        AnalyticsLogger.logReminderAction(applicationContext, "reconciled_empty", "cancel");
                    }
                } catch (Exception e) {
                    LogTag scheduler = AnalyticsLogger.scheduler;
                    AnalyticsLogger analytics = StudyHelpers.getAnalyticsLogger();
                    Context applicationContext = settingsView.getApplicationContext();
                    applicationContext.getClass();
                    analytics.getClass();
                    AnalyticsLogger.logReminderError(applicationContext, "cancel", "alarm_cancel_failed");
                }
                settingsView.refreshLastBackupLabel();
                // Shows the "reminder cancelled" message under the same custom-snackbar gate as
                // case 10.
                String string12 = settingsView.getString(R.string.snack_reminder_cancelled);
                string12.getClass();
                Object lock2 = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                if (AppDataAccess.isSnackbarCustomEnabled(settingsView)) {
                    BaseDictionaryActivity.showAlert(settingsView, null, string12, 1500L, false, false, null, false, 32);
                }
                return;
            }
            case 12: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                // Besides the optional vibration, this only shows the home reminder.
                AppUtils.showHomeReminder(settingsView);
                return;
            }
            case 13: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Same guarded toggle, applied to promo QA mode. It refreshes the reminder
                // buttons, not the toggle buttons.
                boolean z5 = !AppSettings2.isAdminPromoQaMode(settingsView);
                try {
                    new Preferences(settingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_PROMO_QA_MODE", z5);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                settingsView.refreshReminderButtons();
                return;
            }
            case 14: {
                SettingsViewBinding binding = settingsView.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Forwards the tap by calling performClick on another view, so that view's own
                // click listener does the work. No vibration happens here.
                binding.clickProxyTarget.performClick();
                return;
            }
            case 15: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Toggles the two-minute duration override that cases 16 and 17 read when they
                // build a promo. It refreshes the reminder buttons.
                boolean z6 = !AppSettings2.isAdminPromoQaDurationOverride(settingsView);
                try {
                    new Preferences(settingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_PROMO_QA_DURATION_OVERRIDE_2M", z6);
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                settingsView.refreshReminderButtons();
                return;
            }
            case 16: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                int messageRes;
                // When promos are not allowed, nothing is applied and the dialog reports that no
                // promo is active.
                if (!PromoCalendar.isPromoAllowed(settingsView)) {
                    messageRes = R.string.promo_qa_no_active;
                } else {
                    AppContainer.getInstance().getClass();
                    LogTag holder = AppSettings2.holder;
                    AppContainer.getInstance().getClass();
                    int storedIndex;
                    // A missing key reads as index 0. The next line turns a negative stored value
                    // into 0 as well.
                    if (AppUtils3.hasKey(settingsView, "KEY_ADMIN_PROMO_QA_NEXT_INDEX")) {
                        storedIndex = AppUtils3.getIntPreference(settingsView, "KEY_ADMIN_PROMO_QA_NEXT_INDEX");
                    } else {
                        storedIndex = 0;
                    }
                    int startIndex = storedIndex >= 0 ? storedIndex : minIndex;
                    List promoEvents = PromoCalendar.promoEvents;
                    // The modulo wraps the stored index into range. Example: 3 templates and a
                    // stored 7 give 7 % 3 = 1. An empty list would make the modulo throw
                    // ArithmeticException.
                    int index = startIndex % promoEvents.size();
                    PromoType template = (PromoType) promoEvents.get(index);
                    long currentTimeMillis = System.currentTimeMillis();
                    long duration = template.durationMs;
                    AppContainer.getInstance().getClass();
                    AppContainer.getInstance().getClass();
                    // With the override on, the template duration is replaced by 120000 ms, so the
                    // test promo expires after two minutes.
                    if (AppSettings2.isAdminPromoQaDurationOverride(settingsView)) {
                        duration = 120000L;
                    }
                    int typeId = template.typeId;
                    int variantId = template.variantId;
                    String code = template.code;
                    int discount = template.discount;
                    String lifetimeFlag = template.lifetimeFlag;
                    code.getClass();
                    lifetimeFlag.getClass();
                    // Copies the chosen template, keeping every field except the duration, which
                    // may have been overridden.
                    PromoType promoType = new PromoType(typeId, variantId, code, discount, duration, lifetimeFlag);
                    // The key combines the index and the current time. Example: index 1 at time
                    // 5000 gives "qa_promo_1_5000", so repeated presses produce distinct keys.
                    String promoKey = "qa_promo_" + index + "_" + currentTimeMillis;
                    // The expiry is now plus the duration. Example: now 5000 with the override
                    // gives 5000 + 120000 = 125000.
                    ActivePromo activePromo = new ActivePromo(promoType, promoKey, currentTimeMillis + duration);
                    // Applies the promo, shows its notification and then records its event key as
                    // the last notified one, in that order.
                    PromoCalendar.applyPromo(settingsView, activePromo);
                    PromoCalendar.showPromoNotification(settingsView, activePromo);
                    AppUtils3.putString(settingsView, "KEY_PROMO_LOCAL_LAST_NOTIFIED_EVENT_KEY",
                            PromoCalendar.buildEventKey(code, currentTimeMillis));
                    AppDataAccess dataAccess = AppContainer.getInstance();
                    // Advances the cycle. Example: with 3 templates, index 2 gives (2 + 1) % 3 =
                    // 0, so repeated presses visit every template and then start over.
                    int nextIndex = (index + 1) % promoEvents.size();
                    dataAccess.getClass();
                    AppDataAccess.setPromoQaNextIndex(settingsView, nextIndex);
                    messageRes = R.string.promo_qa_done;
                }
                // Both outcomes end in a dialog with the result message and a single OK label.
                String string13 = settingsView.getString(messageRes);
                string13.getClass();
                BaseDictionaryActivity.showDialogWithOptions(settingsView, null, string13, settingsView.getString(R.string.alert_ok),
                        null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return;
            }
            case 17: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                int messageRes;
                resolve: {
                    // Repeats the currently stored promo. A message other than "no active" needs
                    // three conditions: promos are allowed, the stored code is a known promo code,
                    // and a discount can be resolved.
                    if (PromoCalendar.isPromoAllowed(settingsView)) {
                        AppContainer.getInstance().getClass();
                        String promoCode = AppDataAccess.getPromoCode(settingsView);
                        if (PromoCalendar.promoCodes.contains(promoCode)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            AppContainer.getInstance().getClass();
                            int discount = AppDataAccess.getPromoDiscount(settingsView);
                            // Linear search for the first template whose code equals the stored
                            // code. found ends as null when the iterator runs out.
                            Iterator iterator = PromoCalendar.promoEvents.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (!Checks.areEqual(((PromoType) found).code, promoCode));
                            PromoType matchingPromo = (PromoType) found;
                            if (matchingPromo != null) {
                                defaultDiscount = matchingPromo.discount;
                            }
                            // A stored discount of 0 or less falls back to the template's
                            // discount. Example: stored 0 and template 30 give 30. With no
                            // matching template the dialog reports no active promo. A positive
                            // stored discount is kept even if the template differs.
                            if (discount <= 0) {
                                if (defaultDiscount == null) {
                                    messageRes = R.string.promo_qa_no_active;
                                    break resolve;
                                }
                                discount = defaultDiscount;
                            }
                            Object lock2 = AppDataAccess.lock;
                            AppContainer.getInstance().getClass();
                            // Remaining time is the stored countdown end minus now, clamped at 0.
                            // Example: end 5000 and now 8000 give -3000, clamped to 0, which then
                            // becomes 86400000 ms (24 hours), or 120000 ms with the override on.
                            long remaining = AppDataAccess.getPromoCountdown(settingsView) - currentTimeMillis;
                            if (remaining < 0L) {
                                remaining = 0L;
                            }
                            if (remaining <= 0L) {
                                AppContainer.getInstance().getClass();
                                LogTag holder = AppSettings2.holder;
                                AppContainer.getInstance().getClass();
                                remaining = !AppSettings2.isAdminPromoQaDurationOverride(settingsView) ? 86400000L : qaOverrideDurationMs;
                            }
                            AppContainer.getInstance().getClass();
                            // The lifetime flag is parsed from the stored show-lifetime value, not
                            // taken from a template.
                            String lifetimeFlag = PromoCalendar.parseLifetimeFlag(AppDataAccess.getPromoShowLifetime(settingsView));
                            // The rebuilt promo always uses type 1 and variant 1, with the stored
                            // code and the resolved discount and remaining time.
                            PromoType promoType = new PromoType(1, 1, promoCode, discount, remaining, lifetimeFlag);
                            // The key depends only on the current time, for example
                            // "qa_promo_repeat_5000", so each repeat gets a distinct key.
                            String promoKey = "qa_promo_repeat_" + currentTimeMillis;
                            ActivePromo activePromo = new ActivePromo(promoType, promoKey, currentTimeMillis + remaining);
                            PromoCalendar.applyPromo(settingsView, activePromo);
                            PromoCalendar.showPromoNotification(settingsView, activePromo);
                            String eventKey = PromoCalendar.buildEventKey(promoCode, currentTimeMillis);
                            // Writes the same last-notified key that case 16 writes through
                            // AppUtils3, but through a Preferences wrapper directly.
                            new Preferences(settingsView, "MODULE_PREFERENCES").putString("KEY_PROMO_LOCAL_LAST_NOTIFIED_EVENT_KEY", eventKey);
                            messageRes = R.string.promo_qa_repeat_done;
                        } else {
                            messageRes = R.string.promo_qa_no_active;
                        }
                    } else {
                        messageRes = R.string.promo_qa_no_active;
                    }
                }
                String string16 = settingsView.getString(messageRes);
                string16.getClass();
                BaseDictionaryActivity.showDialogWithOptions(settingsView, null, string16, settingsView.getString(R.string.alert_ok),
                        null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return;
            }
            case 18: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                List promoEvents = PromoCalendar.promoEvents;
                AppContainer.getInstance().getClass();
                // Resets the QA cycle to the first template and removes the stored countdown,
                // discount, code and show-lifetime values. Cases 16 and 17 read these values.
                AppDataAccess.setPromoQaNextIndex(settingsView, 0);
                AppContainer.getInstance().getClass();
                AppDataAccess.removePromoCountdown(settingsView);
                AppContainer.getInstance().getClass();
                AppDataAccess.removePromoDiscount(settingsView);
                AppContainer.getInstance().getClass();
                AppDataAccess.removePromoCode(settingsView);
                AppContainer.getInstance().getClass();
                AppDataAccess.removePromoShowLifetime(settingsView);
                // Clears both the last applied and the last notified event keys.
                AppUtils3.removeKey(settingsView, "KEY_PROMO_LOCAL_LAST_APPLIED_EVENT_KEY");
                AppUtils3.removeKey(settingsView, "KEY_PROMO_LOCAL_LAST_NOTIFIED_EVENT_KEY");
                // Cancels the notification with a null tag and id 500010. Cancelling a
                // notification that is not showing has no effect.
                NotificationManagerCompat.from(settingsView).cancel(null, 500010);
                String string17 = settingsView.getString(R.string.promo_qa_reset_done);
                string17.getClass();
                BaseDictionaryActivity.showDialogWithOptions(settingsView, null, string17, settingsView.getString(R.string.alert_ok),
                        null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                return;
            }
            case 19: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                // Besides the optional vibration, this click does nothing.
                return;
            }
            case 20: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                // Opens the release test screen as a new activity from the settings screen.
                settingsView.startActivity(new Intent(settingsView, ReleaseTestView.class));
                return;
            }
            case 21: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                // Clears LessonsRead and then issues CREATE TABLE IF NOT EXISTS. The statement
                // does nothing if the table still exists and recreates it with its two columns if
                // it does not.
                AppDataAccess.clearTable(settingsView, "LessonsRead");
                AppContainer.getInstance().getClass();
                AppDataAccess.execSQL(settingsView, "CREATE TABLE IF NOT EXISTS LessonsRead (_id integer primary key autoincrement, id_caracter integer)");
                return;
            }
            case 22: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                // Same clear-then-ensure sequence as case 21, applied to Lessons_Completed.
                AppDataAccess.clearTable(settingsView, "Lessons_Completed");
                AppContainer.getInstance().getClass();
                AppDataAccess.execSQL(settingsView, "CREATE TABLE IF NOT EXISTS Lessons_Completed (_id integer primary key autoincrement, id_caracter integer)");
                return;
            }
            case 23: {
                int defaultStateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isVibrationEnabled(settingsView)) {
                    Object systemService = settingsView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                            new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                LogTag holder = AppSettings2.holder;
                AppContainer.getInstance().getClass();
                // Same read-negate-write toggle as cases 0 and 1, followed by a refresh of the
                // admin buttons.
                AppUtils3.putBoolean(settingsView, "KEY_ADMIN_MODE_LESSONS_SHOW_TYPE",
                        !AppUtils3.hasKeyChecked(settingsView, "KEY_ADMIN_MODE_LESSONS_SHOW_TYPE"));
                settingsView.refreshAdminButtons();
                return;
            }
            case 24: {
                SettingsViewBinding binding = settingsView.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Forwards the tap to the secondary proxy view through performClick, with no
                // vibration, like case 14.
                binding.secondaryClickProxyTarget.performClick();
                return;
            }
            default: {
                Object lock = AppDataAccess.lock;
                // Handles every id other than 0 through 24. The security-mode flag defaults to
                // false. Because && short-circuits, tapCount only grows while security mode is on.
                // The == 20 test calls onAdminUnlocked only on the exact twentieth tap; later taps
                // go past 20 and do not call it again here.
                AppContainer.getInstance().getClass();
                // In security mode, the twentieth tap unlocks the admin options.
                if (AppDataAccess.getPreferences(settingsView).getBoolean("KEY_ADMIN_SECURITY_MODE", false) && ++settingsView.tapCount == 20) {
                    settingsView.onAdminUnlocked();
                }
                return;
            }
        }
    }
}
