/*
 * Runs the settings screen as an activity. onCreate looks up every view of the main layout into a
 * SettingsViewBinding, restores any unfinished database maintenance from the saved Bundle, and
 * setupViews styles the tone and game sections and wires their listeners. Each switch handler
 * compares the switch with the stored value, writes only when they differ, and then calls the
 * refresh method of the section holding that switch, which re-reads the stored values and sets the
 * controls while that section's isUpdating flag is raised. The reading, stats, shortcuts, display
 * and admin tool cards may be null, and the refresh method of each of these cards returns early
 * while its card is null. Language updates and progress resets run as coroutines whose inputs sit
 * in the pending fields, are saved in onSaveInstanceState and are read back in onCreate so the job
 * restarts after recreation.
 */
package com.cyrodor.baselibrary.mvp.view.settings;

import kotlin.text.StringsKt;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.lifecycle.LifecycleOwnerKt;
import com.cyrodor.baselibrary.mvp.view.widget.KhanjiSwitchView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import unnamed.AccountPurchasePresenter;
import unnamed.AdminDebugConfig;
import unnamed.AdminModeToggleListener;
import unnamed.AnalyticsLogger;
import unnamed.AppContainer;
import unnamed.AppDataAccess;
import unnamed.AppHelpers;
import unnamed.AppHost;
import unnamed.AppNavigator;
import unnamed.AppSettings2;
import unnamed.AppSettingsClickListener;
import unnamed.AppSettingsLanguageContentOption;
import unnamed.AppSettingsToggleListener;
import unnamed.AppSettingsViewHolder;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.AppUtils3;
import unnamed.AppUtils4;
import unnamed.BaseDictionaryActivity;
import unnamed.CardSettingsBinding;
import unnamed.Checks;
import unnamed.ColorPickerDialog;
import unnamed.CoreUtils;
import unnamed.CrashReportTransformer;
import unnamed.DatabaseMaintenanceType;
import unnamed.DictionaryLoadCoroutine;
import unnamed.DowngradeReason;
import unnamed.MaintenanceSkipped;
import unnamed.ListSettingsBinding;
import unnamed.MaintenanceFailed;
import unnamed.LogTag;
import unnamed.Pair2;
import unnamed.Preferences;
import unnamed.ProgressState;
import unnamed.ResetProgressState;
import unnamed.SettingsClickListener2;
import unnamed.SettingsClickListener3;
import unnamed.SettingsPanelInitializer;
import unnamed.SettingsPresenter;
import unnamed.SettingsResetTask;
import unnamed.SettingsViewBinding;
import unnamed.SmallSettingsBinding;
import unnamed.StringHelper;
import unnamed.Strings;
import unnamed.StudyHelpers;
import kotlin.Triple;
import unnamed.ViewFinder;
import unnamed.ViewHolder;
import unnamed.ViewUtils;
import androidx.fragment.app.FragmentManager;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * All state is kept in public fields, which the listener and task objects built with this activity
 * can read and change. The activity overrides several hooks of BaseDictionaryActivity (setupViews,
 * ensureStartupChecks, handleBackPress, onAdminStateChanged, the window-colour callbacks), so the
 * order in which the base class calls them decides when the views and colours here are ready.
 */
public final class AppSettingsView extends BaseDictionaryActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Preferences file read by refreshAdminButtons for the stories show-type admin option; the
     * read uses false as its default and falls back to false if opening or reading the preferences
     * throws.
     */
    private static final String ADMIN_MODULE_PREFERENCES = "MODULE_PREFERENCES";
    /**
     * Key inside ADMIN_MODULE_PREFERENCES for the stories show-type flag, read only in
     * refreshAdminButtons in this class.
     */
    private static final String ADMIN_STORIES_SHOW_TYPE_KEY = "KEY_ADMIN_MODE_STORIES_SHOW_TYPE";
    /**
     * Fragment tag for the colour picker; showColorPicker looks a fragment up by this tag and
     * shows a new dialog only when none is found, so two quick taps on a tone row do not stack two
     * pickers.
     */
    private static final String COLOR_PICKER_DIALOG_TAG = "KhanjiColorPickerDialog";
    /**
     * Result key under which registerResultListeners binds the colour-picker result listener to
     * this activity's lifecycle.
     */
    private static final String COLOR_PICKER_RESULT_KEY = "khanji_color_picker_result";
    /**
     * Bundle keys for the pending database maintenance and the language confirmation.
     * onSaveInstanceState writes each one and onCreate reads the same constant back, so a key
     * changed on one side alone loses that value when the activity is recreated.
     */
    private static final String SETTINGS_DB_MAINTENANCE_LANGUAGE_KEY = "app_settings_database_maintenance_language_key";
    private static final String SETTINGS_DB_MAINTENANCE_LOCALE = "app_settings_database_maintenance_locale";
    private static final String SETTINGS_DB_MAINTENANCE_PENDING = "app_settings_database_maintenance_pending";
    private static final String SETTINGS_DB_MAINTENANCE_REPAIR = "app_settings_database_maintenance_repair";
    private static final String SETTINGS_DB_MAINTENANCE_TYPE = "app_settings_database_maintenance_type";
    /**
     * Saved flag for an open language confirmation dialog; onCreate reopens the dialog without
     * animation when it is true.
     */
    private static final String SETTINGS_LANGUAGE_CONFIRMATION_PENDING = "app_settings_language_update_confirmation_pending";
    /**
     * Saved vocabulary version of a pending progress reset; a blank or missing value makes
     * onCreate drop the pending reset.
     */
    private static final String SETTINGS_PROGRESS_RESET_VOCABULARY_VERSION = "app_settings_progress_reset_vocabulary_version";
    /**
     * Value given to logTag in onCreate, after super.onCreate has run.
     */
    private static final String SETTINGS_TAG = "AppSettingsView";
    /**
     * Values sent as the action_type parameter of settings_action analytics events, one per
     * setting; each handler passes its own constant, and TOAST_CHANGE_COLOR is sent by
     * showColorPicker rather than by a switch handler.
     */
    private static final String TOAST_BUTTONS_ANIMATIONS = "buttons_animations";
    private static final String TOAST_BUTTONS_VIBRATION = "buttons_vibration";
    private static final String TOAST_DICTIONARY_SHORTCUT = "dictionary_shortcut";
    private static final String TOAST_GAMES_HELP = "games_help";
    private static final String TOAST_GAME_ANIMATIONS = "games_animations";
    private static final String TOAST_GRID = "grid";
    private static final String TOAST_MULTI_OPTION_HANZI_HIDDEN = "multi_option_hanzi_hidden";
    private static final String TOAST_NOTIFICATIONS = "notifications";
    private static final String TOAST_PINYIN_HANZI_VISIBLE = "write_pinyin_hanzi_visible";
    private static final String TOAST_SHOW_TRADITIONAL_HANZI = "show_traditional_button";
    private static final String TOAST_SILENCE_FX = "fx_sounds";
    private static final String TOAST_SNACKBAR = "snack_bar";
    private static final String TOAST_STROKE_ANIMATION = "stroke_animation";
    private static final String TOAST_STROKE_ANIMATION_ON_COMPLETION = "stroke_animation_on_completion";
    private static final String TOAST_STROKE_TIMEOUT = "change_timeout";
    private static final String TOAST_WRITING_AUTO_DIFFICULTY = "writing_auto_difficulty";
    private static final String TOAST_CHANGE_COLOR = "change_color";
    private static final String TOAST_ACCESSIBILITY_COLORS = "accessibility_colors";

    /**
     * Main layout views, built in onCreate before setContentView; requireBinding throws while this
     * is still null, so any method using requireBinding must not run before onCreate.
     */
    public SettingsViewBinding binding;
    /**
     * Card bindings that can be null; each card's refresh and accessibility methods check for null
     * and return early, so calling them before a card is set does nothing.
     */
    public ListSettingsBinding readingBinding;
    public SmallSettingsBinding statsBinding;
    public CardSettingsBinding shortcutsBinding;
    public AppSettingsViewHolder displayBinding;
    /**
     * Admin tools binding, built once by inflateAdminViews from adminStub and then reused; it
     * stays null while admin mode has never been on for this activity.
     */
    public ViewHolder toolsBinding;
    /**
     * Raised while a refresh method sets switches from stored values, one flag per section, and
     * lowered when that section is done; the refresh methods that use try blocks lower it in
     * finally, so an exception while setting switches cannot leave it raised.
     */
    public boolean isUpdatingSwitches;
    public boolean isUpdatingReading;
    public boolean isUpdatingStats;
    public boolean isUpdatingShortcuts;
    public boolean isUpdatingDisplay;
    /**
     * Whether the pending language update is a repair; it picks the panel message in
     * startLanguageUpdate and the dialog shown on success in onLanguageUpdateResult.
     */
    public boolean pendingRepair;
    /**
     * True from the restore or start of a language update or progress reset until
     * clearPendingMaintenance runs; handleBackPress ignores back while it is set, and onCreate
     * restarts the job when it is restored as true.
     */
    public boolean pendingDatabaseMaintenance;
    /**
     * Kind of the pending job; saved by its enum name and read back with valueOf, then used by
     * onCreate to choose between startLanguageUpdate and startProgressReset.
     */
    public DatabaseMaintenanceType databaseMaintenanceType;
    /**
     * Inputs of the pending job: pendingLocale feeds startLanguageUpdate, pendingLanguageKey is
     * saved next to it, and pendingVocabularyVersion feeds startProgressReset;
     * clearPendingMaintenance nulls all three, and each start method returns without work when its
     * input is null.
     */
    public String pendingLocale;
    public String pendingLanguageKey;
    public String pendingVocabularyVersion;
    /**
     * Set by showLanguageUpdateConfirmation and saved, so a recreated activity shows the
     * confirmation again; clearPendingMaintenance leaves it untouched.
     */
    public boolean pendingLanguageConfirmation;
    public int pendingColorTone;
    /** The row of the language list that is selected; a language reset sets it back to the first. */
    public int selectedLanguage;
    /** Taps on the hidden admin row while security mode is on; the twentieth unlocks admin mode. */
    public int tapCount;
    /**
     * Same pattern as the flags above: isUpdatingAccessibility covers refreshOptionsSwitches,
     * which sets the tone colour and style switches.
     */
    public boolean isUpdatingAccessibility;
    public boolean isUpdatingNotifications;
    public boolean isUpdatingProgress;
    public boolean isUpdatingAdmin;
    public boolean isUpdatingLanguage;
    /**
     * Set on the first pass of inflateAdminViews, so the admin header styling, button typefaces
     * and the two option row listeners are applied only once per activity even when admin views
     * are shown again.
     */
    public boolean sectionInitialized;
    /**
     * Opaque black (0xFF000000) until initThemeColors reads the theme colour; off buttons, the
     * pinyin preview and the tone previews use it, so a refresh run before initThemeColors shows
     * black.
     */
    public int textColor = -16777216;
    /**
     * Background of a toggle button that is on. initThemeColors and onAccessibleColorsToggled set
     * it to one of two drawables by the accessible-colours setting, and this starting value is the
     * one they pick while that setting is off.
     */
    public int toggleIconRes = 2131230806;
    /** Text colour of a toggle button that is on, over its toggleIconRes background: white. */
    public int selectedTextColor = -1;
    /** Icon of the accessible-colours option: the blue one while the option is on. */
    public int accessibleColorsIcon;
    /** The entry of blockedValidationStates that the admin preview shows next. */
    public int reservedCount;
    /** Admin mode as setUpListeners last found it; the admin previews need it on. */
    public boolean adminMode;
    /**
     * Fixed list of three DowngradeReason values in this order; reservedCount indexes into it.
     */
    public final List blockedValidationStates = CollectionsKt.listOf(
            new DowngradeReason[]{
                    DowngradeReason.LOCAL_EXPIRED_OFFLINE,
                    DowngradeReason.REMOTE_VALIDATION_UNAVAILABLE,
                    DowngradeReason.CANNOT_VERIFY_NOW
            }
    );

    /** getLanguageOptions under the name the click handlers call. */
    public static List languageOptions() {
        return getLanguageOptions();
    }

    /**
     * Builds a new list of twelve options on every call, so changing one list cannot affect
     * another. The order here is the row order of the language list (row 0 is the first entry),
     * and getCurrentLanguageName searches it front to back. All locales but the Arabic one carry a
     * country.
     */
    public static List getLanguageOptions() {
        return CollectionsKt.listOf(
                new AppSettingsLanguageContentOption[]{
                        new AppSettingsLanguageContentOption("English", "KEY_USER_LANGUAGE_ENGLISH", Objects.requireNonNull(Locale.UK), "en"),
                        new AppSettingsLanguageContentOption("Deutsch", "KEY_USER_LANGUAGE_GERMAN", Objects.requireNonNull(Locale.GERMANY), "de"),
                        new AppSettingsLanguageContentOption("Français", "KEY_USER_LANGUAGE_FRENCH", Objects.requireNonNull(Locale.FRANCE), "fr"),
                        new AppSettingsLanguageContentOption("Español", "KEY_USER_LANGUAGE_SPANISH", new Locale("es", "ES"), "es"),
                        new AppSettingsLanguageContentOption("Italiano", "KEY_USER_LANGUAGE_ITALIAN", Objects.requireNonNull(Locale.ITALY), "it"),
                        new AppSettingsLanguageContentOption("Русский", "KEY_USER_LANGUAGE_RUSSIAN", new Locale("ru", "RU"), "ru"),
                        new AppSettingsLanguageContentOption("Português", "KEY_USER_LANGUAGE_PORTUGUESE", new Locale("pt", "PT"), "pt"),
                        new AppSettingsLanguageContentOption("Bahasa Indonesia", "KEY_USER_LANGUAGE_INDONESIAN", new Locale("in", "ID"), "in"),
                        new AppSettingsLanguageContentOption("Tiếng Việt", "KEY_USER_LANGUAGE_VIETNAMESE", new Locale("vi", "VN"), "vi"),
                        new AppSettingsLanguageContentOption("ไทย", "KEY_USER_LANGUAGE_THAI", new Locale("th", "TH"), "th"),
                        new AppSettingsLanguageContentOption("العربية", "KEY_USER_LANGUAGE_ARABIC", new Locale("ar"), "ar"),
                        new AppSettingsLanguageContentOption("हिन्दी", "KEY_USER_LANGUAGE_HINDI", new Locale("hi", "IN"), "hi")
                }
        );
    }

    /**
     * Returns a rectangle (GradientDrawable shape 0) with rounded corners, a fully transparent
     * fill (colour 0) and a stroke. For example cornerRadius 8, strokeColor black and strokeWidth
     * 2 give a black two-pixel outline around an empty box; the pinyin, tone and style previews
     * pass their own text colour so the outline matches the text.
     */
    public static GradientDrawable createStrokeDrawable(float cornerRadius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(0);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * Returns the binding or throws the Kotlin uninitialized-property exception naming binding
     * when onCreate has not set it. The intrinsic always throws, so the throw null after it never
     * runs; it only ends the method for the Java compiler's flow check.
     */
    private SettingsViewBinding requireBinding() {
        SettingsViewBinding value = this.binding;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return value;
    }

    /**
     * Logs the action and may vibrate on every call, then writes only when the stored value
     * differs from isChecked. The vibration check reads the setting before the write, so switching
     * button vibration off still gives one last pulse, and switching it on gives none until the
     * next tap.
     */
    public final void onButtonsVibrationToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", TOAST_BUTTONS_VIBRATION);
        // getClass only dereferences the analytics object, so a null value would throw
        // NullPointerException here rather than inside logEvent.
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
        Object lock = AppDataAccess.lock;
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            // The waveform has timings 0, 30, 20, 30 ms and amplitudes 0, 150, 0, 150: no delay, a
            // 30 ms pulse, a 20 ms pause and a second 30 ms pulse, and repeat index -1 plays it
            // once.
            Object systemService = getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        // toggleFlag is given only the key, not isChecked, so this comparison is what ties the
        // write to the switch; a second event with the same state finds the values equal and
        // writes nothing.
        if (AppDataAccess.isButtonVibrationEnabled(this) != isChecked) {
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_BUTTONS_VIBRATION", true);
        }
        // Re-reads every display setting and sets the switches with animation, so the switch ends
        // on the stored value whether or not a write took place.
        refreshDisplaySwitches(true);
    }

    /**
     * Same order as the vibration handler: log, optional pulse, write on mismatch. It compares
     * against the dictionary-shortcut setting and refreshes the shortcuts card, where
     * dictionaryShortcutSwitch lives.
     */
    public final void onDictionaryShortcutToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", TOAST_DICTIONARY_SHORTCUT);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
        Object lock = AppDataAccess.lock;
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object systemService = getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isDictionaryShortcutsEnabled(this) != isChecked) {
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_DICTIONARY_LIST_SHORTCUTS", true);
        }
        // refreshNotificationSwitches also rewrites the reminder time and content language labels
        // of that card, not just this switch.
        refreshNotificationSwitches(true);
    }

    /**
     * Game animations sit on the display card next to button vibration, so the display refresh
     * follows the write.
     */
    public final void onGameAnimationsToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", TOAST_GAME_ANIMATIONS);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
        Object lock = AppDataAccess.lock;
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object systemService = getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isGameAnimationsEnabled(this) != isChecked) {
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_GAME_ANIMATIONS", true);
        }
        refreshDisplaySwitches(true);
    }

    /**
     * Unlike the display and shortcut handlers, this one logs and vibrates only when the value
     * changes, and it checks isVibrationEnabled rather than the button-vibration setting. The
     * write goes through toggleGrid, which takes no target value, so the mismatch check keeps the
     * stored value in step with isChecked.
     */
    public final void onGridToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isGridEnabled(this) != isChecked) {
            // trackSettingActionAlt sends the same settings_action event as trackSettingAction
            // with the grid action type.
            trackSettingActionAlt(TOAST_GRID);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            AppDataAccess.toggleGrid(this);
        }
        // The grid switch is on the reading card, so this refresh returns early if that card has
        // not been set.
        refreshReadingSwitches(true);
    }

    /**
     * The switch shows hanzi as visible while the store keeps hanzi hidden, so the comparison uses
     * !isChecked. Turning the switch on with hidden stored as true gives true != false and the
     * flag is written; with hidden already false it gives false != false and nothing is written.
     */
    public final void onPinyinHanziToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isHanziHiddenInWritePinyin(this) != !isChecked) {
            trackSettingAction(TOAST_PINYIN_HANZI_VISIBLE);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_HANZI_VISIBLE_WRITE_PINYIN", true);
        }
        // refreshToggleSwitches sets the switch back to !hidden, so after the write it shows the
        // new visible state.
        refreshToggleSwitches(true);
    }

    /**
     * Plain comparison against the games-help setting; the row lives in the main binding and is
     * refreshed by refreshToggleSwitches, which works as long as onCreate has built the binding.
     */
    public final void onGamesHelpToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isGamesHelpEnabled(this) != isChecked) {
            trackSettingAction(TOAST_GAMES_HELP);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_GAMES_HELP", true);
        }
        refreshToggleSwitches(true);
    }

    /**
     * Logs on every call like the display handlers, then writes KEY_SNACKBARCUSTOM_ENABLED only on
     * a mismatch and refreshes the shortcuts card that holds the snack bar switch.
     */
    public final void onSnackBarToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", TOAST_SNACKBAR);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
        Object lock = AppDataAccess.lock;
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object systemService = getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isSnackBarEnabled(this) != isChecked) {
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_SNACKBARCUSTOM_ENABLED", true);
        }
        refreshNotificationSwitches(true);
    }

    /**
     * Written through toggleStrokeTimeout, which takes no target value. refreshToggleSwitches then
     * sets the stroke-timeout row, which is usable only while this switch is off, so turning the
     * timeout on also dims that row.
     */
    public final void onChangeTimeoutToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isStrokeTimeoutEnabled(this) != isChecked) {
            trackSettingAction(TOAST_STROKE_TIMEOUT);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            AppDataAccess.toggleStrokeTimeout(this);
        }
        refreshToggleSwitches(true);
    }

    /**
     * Passes false as the last toggleFlag argument, as the traditional-button and
     * stroke-completion handlers do, while the other toggleFlag handlers pass true. The
     * multi-option switch shows the hidden state directly, so no negation is needed here.
     */
    public final void onMultiOptionHanziToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isMultiOptionHanziHidden(this) != isChecked) {
            trackSettingAction(TOAST_MULTI_OPTION_HANZI_HIDDEN);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_MULTI_OPTION_HANZI_HIDDEN", false);
        }
        refreshToggleSwitches(true);
    }

    /**
     * Runs the base theme setup first, then reads textColor and picks toggleIconRes from the
     * accessible-colours setting. The admin button refreshes read both fields, so a refresh run
     * before this keeps the starting black text and default background.
     */
    @Override
    public final void initThemeColors() {
        super.initThemeColors();
        textColor = getColor(2131099745);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        toggleIconRes = AppDataAccess.isAccessibleColorsEnabled(this) ? 2131230807 : 2131230806;
    }

    /**
     * On API 33 and above the POST_NOTIFICATIONS runtime permission is checked first; without it
     * an alert is shown and nothing is written. The refresh that follows sets the switch from
     * canPostNotifications, so while the permission is missing the switch goes back to off
     * whatever the user tapped.
     */
    public final void onNotificationsToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", TOAST_NOTIFICATIONS);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
        Object lock = AppDataAccess.lock;
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object systemService = getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        if (Build.VERSION.SDK_INT >= 33 && !hasAllPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"})) {
            showAlert("ALERT_REQUEST_NOTIFICATIONS");
        } else {
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isNotificationsEnabled(this) != isChecked) {
                AppContainer.getDataAccess().getClass();
                LogTag keyCache = AppSettings2.keyCache;
                AppUtils4.getSettingsInstance().getClass();
                AppSettings2.toggleFlag(this, "KEY_NOTIFICATIONS_ENABLED", true);
            }
        }
        // Runs on both branches, so the switch always ends on the combined permission-and-setting
        // value.
        refreshNotificationSwitches(true);
    }

    /**
     * Compares against the traditional-button setting and writes with false as the last toggleFlag
     * argument; logging and vibration happen only when the value changes.
     */
    public final void onTraditionalButtonToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isTraditionalButtonShown(this) != isChecked) {
            trackSettingAction(TOAST_SHOW_TRADITIONAL_HANZI);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_SHOW_TRADITIONAL_BUTTON", false);
        }
        refreshToggleSwitches(true);
    }

    /**
     * The switch shows sounds on while the store keeps sounds silenced, hence the negation. With
     * silenced false the switch shows true; tapping it off gives true != false, so the action is
     * logged, the pulse plays and the setting is written. A tap that leaves the state unchanged
     * does nothing but refresh.
     */
    public final void onFxSoundsToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (!AppDataAccess.isFxSoundsSilenced(this) != isChecked) {
            LogTag tracker = AnalyticsLogger.tracker;
            AnalyticsLogger analytics = StudyHelpers.getAnalytics();
            Map topicParams = Collections.singletonMap("action_type", TOAST_SILENCE_FX);
            analytics.getClass();
            AnalyticsLogger.logEvent(this, "settings_action", topicParams);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            // Unlike the other handlers, the write goes through storeVersionSetting with the
            // silencioFX key, and isChecked is not among its arguments, so the mismatch check
            // above decides whether it runs.
            AppSettings2.storeVersionSetting(this, "silencioFX", false, 1, 0);
        }
        // Sound sits on the stats card with the text size, so this refresh rewrites both the size
        // label and the sound switch.
        refreshTextSizeSwitch(true);
    }

    /** The sound switch of the stats card, through the card's switch listener. */
    public final void updateToggleLayout(LinearLayout toggleLayout, boolean isChecked) {
        onFxSoundsToggled(toggleLayout, isChecked);
    }

    /**
     * Reading-card switch: logs through trackSettingActionAlt and vibrates only on a change, then
     * writes with false as the last toggleFlag argument.
     */
    public final void onStrokeAnimationCompletionToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isStrokeAnimationOnCompletionEnabled(this) != isChecked) {
            trackSettingActionAlt(TOAST_STROKE_ANIMATION_ON_COMPLETION);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_STROKE_ANIMATION_ON_COMPLETION", false);
        }
        refreshReadingSwitches(true);
    }

    /**
     * Written through toggleStrokeAnimation, which takes no target value, so the mismatch check
     * keeps the stored value equal to isChecked.
     */
    public final void onStrokeAnimationToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isStrokeAnimationEnabled(this) != isChecked) {
            trackSettingActionAlt(TOAST_STROKE_ANIMATION);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            AppDataAccess.toggleStrokeAnimation(this);
        }
        refreshReadingSwitches(true);
    }

    /**
     * After the write, refreshReadingSwitches enables the tolerance row only while auto difficulty
     * is off, so switching it on greys that row out.
     */
    public final void onAutoDifficultyToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isWritingAutoDifficultyEnabled(this) != isChecked) {
            trackSettingActionAlt(TOAST_WRITING_AUTO_DIFFICULTY);
            AppContainer.getDataAccess().getClass();
            if (AppDataAccess.isVibrationEnabled(this)) {
                Object systemService = getSystemService("vibrator");
                ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
            }
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_WRITE_STROKES_AUTO_DIFFICULTY", true);
        }
        refreshReadingSwitches(true);
    }

    /**
     * No-op until the admin views exist. Sets each admin toggle button through setToggleButtonText
     * from its stored option, so text reads 'label on' or 'label off' and the background and text
     * colour follow.
     */
    public final void refreshToggleButtons() {
        ViewHolder tools = this.toolsBinding;
        if (tools == null) {
            return;
        }
        AppCompatButton button = tools.adminButton33;
        String label = getString(2131689600);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        LogTag keyCache = AppSettings2.keyCache;
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button, label, AppSettings2.isAdminOption33Enabled(this));
        AppCompatButton button1 = tools.adminButton34;
        String label1 = getString(2131689601);
        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button1, label1, AppSettings2.isAdminOption34Enabled(this));
        AppCompatButton button2 = tools.adminButton35;
        String label2 = getString(2131689602);
        AppContainer.getDataAccess().getClass();
        setToggleButtonText(button2, label2, AppDataAccess.isAdminOption35Enabled(this));
        AppCompatButton combinedButton = tools.adminButton50;
        String label3 = getString(2131689631);
        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettingsInstance().getClass();
        // adminButton50 shows on when any of options 33, 34 and 35 is on: 33 off, 34 on, 35 off
        // gives on, and only all three off gives off. The nested checks stop reading at the first
        // option found on.
        boolean anyEnabled;
        if (!AppSettings2.isAdminOption33Enabled(this)) {
            AppContainer.getDataAccess().getClass();
            AppUtils4.getSettingsInstance().getClass();
            if (!AppSettings2.isAdminOption34Enabled(this)) {
                AppContainer.getDataAccess().getClass();
                if (!AppDataAccess.isAdminOption35Enabled(this)) {
                    anyEnabled = false;
                } else {
                    anyEnabled = true;
                }
            } else {
                anyEnabled = true;
            }
        } else {
            anyEnabled = true;
        }
        setToggleButtonText(combinedButton, label3, anyEnabled);
        AppCompatButton button3 = tools.adminButton21;
        String label4 = getString(2131689586);
        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button3, label4, AppSettings2.isAdminOption21Enabled(this));
        AppCompatButton button4 = tools.adminButton23;
        String label5 = getString(2131689588);
        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button4, label5, AppSettings2.isAdminOption23Enabled(this));
        AppCompatButton button5 = tools.adminButton22;
        String label6 = getString(2131689587);
        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button5, label6, AppSettings2.isAdminOption22Enabled(this));
        AppCompatButton button6 = tools.adminButton20;
        String label7 = getString(2131689585);
        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button6, label7, AppSettings2.isAdminOption20Enabled(this));
    }

    /**
     * Applies insets to the top and bottom views and to the scroll view, then sets both bar
     * colours; requireBinding throws if this runs before onCreate has built the binding.
     */
    @Override
    public final void applyWindowInsets() {
        super.applyWindowInsets();
        View topView = findViewById(2131297984);
        View bottomView = findViewById(2131297110);
        ViewUtils.applyInsets(topView, bottomView);
        ViewUtils.applyScrollInsets(requireBinding().scrollView);
        applyWindowColors();
    }

    /**
     * Rewrites every admin toggle button from stored options, hides a fixed set of admin views,
     * and ends by refreshing the other toggle and reminder buttons. Buttons 32, 31, 39 and the
     * stories button follow the same on and off pattern as setToggleButtonText but written out
     * inline.
     */
    public final void refreshAdminButtons() {
        ViewHolder tools = this.toolsBinding;
        if (tools == null) {
            return;
        }
        AppCompatButton button = tools.adminButton38;
        AppCompatButton storiesButton = tools.storiesShowTypeButton;
        AppCompatButton button2 = tools.adminButton39;
        AppCompatButton button3 = tools.adminButton31;
        AppCompatButton button4 = tools.adminButton32;
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (!AppDataAccess.isAdminOption32Enabled(this)) {
            button4.setText(getString(2131689599) + " off");
            button4.setBackgroundResource(2131230805);
            button4.setTextColor(textColor);
        } else {
            button4.setText(getString(2131689599) + " on");
            button4.setBackgroundResource(toggleIconRes);
            button4.setTextColor(selectedTextColor);
        }
        AppContainer.getDataAccess().getClass();
        if (!AppDataAccess.isAdminOption31Enabled(this)) {
            button3.setText(getString(2131689598) + " off");
            button3.setBackgroundResource(2131230805);
            button3.setTextColor(textColor);
        } else {
            button3.setText(getString(2131689598) + " on");
            button3.setBackgroundResource(toggleIconRes);
            button3.setTextColor(selectedTextColor);
        }
        AppContainer.getDataAccess().getClass();
        if (!AppDataAccess.isAdminOption39Enabled(this)) {
            button2.setText(getString(2131689607) + " off");
            button2.setBackgroundResource(2131230805);
            button2.setTextColor(textColor);
        } else {
            button2.setText(getString(2131689607) + " on");
            button2.setBackgroundResource(toggleIconRes);
            button2.setTextColor(selectedTextColor);
        }
        AppContainer.getDataAccess().getClass();
        LogTag keyCache = AppSettings2.keyCache;
        AppUtils4.getSettingsInstance().getClass();
        boolean showStoriesType;
        // A failure opening or reading the stories preference is printed and treated as off, so
        // the button still renders with the off style.
        try {
            showStoriesType = new Preferences(this, ADMIN_MODULE_PREFERENCES).getBoolean(ADMIN_STORIES_SHOW_TYPE_KEY, false);
        } catch (Exception e) {
            e.printStackTrace();
            showStoriesType = false;
        }
        if (!showStoriesType) {
            storiesButton.setText(getString(2131689661) + " off");
            storiesButton.setBackgroundResource(2131230805);
            storiesButton.setTextColor(textColor);
        } else {
            storiesButton.setText(getString(2131689661) + " on");
            storiesButton.setBackgroundResource(toggleIconRes);
            storiesButton.setTextColor(selectedTextColor);
        }
        AppCompatButton button5 = tools.adminButton24;
        String label = getString(2131689589);
        lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        keyCache = AppSettings2.keyCache;
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button5, label, AppSettings2.isAdminOption24Enabled(this));
        refreshRegionButton();
        // Button 38 is hidden (8, GONE) when appVersion is 13 and shown (0, VISIBLE) for any other
        // value; its text and style are set in both cases.
        button.setVisibility(DictionaryApplication.appVersion == 13 ? 8 : 0);
        String label1 = getString(2131689606);
        AppContainer.getDataAccess().getClass();
        setToggleButtonText(button, label1, AppDataAccess.isAdminOption38Enabled(this));
        updateAccessibilityLabels();
        TextView hskButton = tools.hskVersionButton;
        String hskLabel = getString(2131689662);
        boolean hsk3 = DictionaryApplication.hsk3Vocabulary;
        // The label reads the HSK text chosen here; hsk3 is read but not used in the choice.
        hskButton.setText(hskLabel + " (" + (1 != 0 ? "HSK 3.0" : "HSK 2.0") + ")");
        // These views are set to GONE on every call, after the buttons above are styled, so any
        // visibility given to them before a refresh does not last past it.
        ViewHolder tools1 = this.toolsBinding;
        if (tools1 != null) {
            Iterator iterator = CollectionsKt.listOf(new View[]{tools1.separator, tools1.adminHeader9,
                    tools1.adminHeader2, tools1.adminHeader4, tools1.adminHeader8, tools1.adminHeader3, tools1.adminHeader6,
                    tools1.adminHeader7, tools1.adminHeader5, tools1.adminHeader12, tools1.checkNoAudioWordsButton,
                    tools1.checkNoAudioSentencesButton, tools1.checkWordsWithDuplicatedHanziButton,
                    tools1.checkDuplicatedWordsButton, tools1.checkIndividualHanziWordsButton,
                    tools1.contentWordsCountButton, tools1.checkHanziStrokeDataWordsButton,
                    tools1.checkFlashcardFileWordsButton, tools1.checkFlashcardFileWordsWithDuplicatesButton,
                    tools1.checkFlashcardDuplicateFileWordsButton, tools1.animatedFlashcardsInfoButton,
                    tools1.checkNoExampleSentenceButton, tools1.checkNonHskWordsOnSentencesButton,
                    tools1.checkSentencesToneErrorsButton, tools1.checkNonHskWordsOnStoriesButton,
                    tools1.checkWordFromHsk6Button, tools1.checkNonHskDuplicatedWordsButton,
                    tools1.checkNoHskWordsFromDictionaryButton, tools1.exportWordListButton,
                    tools1.exportSentenceListButton, tools1.adminButton28, tools1.exportWordsExampleSentenceButton,
                    tools1.exportAllStoriesButton}).iterator();
            while (iterator.hasNext()) {
                ((View) iterator.next()).setVisibility(8);
            }
        }
        // Both helpers check toolsBinding again and return early when it is null.
        refreshToggleButtons();
        refreshReminderButtons();
    }

    /**
     * Records admin mode in adminMode, then either inflates, refreshes and wires the admin tools
     * or hides them. It runs from onCreate and again from onAdminStateChanged; setOnClickListener
     * replaces the listener a view had, so a second call leaves one listener per button instead of
     * adding more.
     */
    public final void setUpListeners() {
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        adminMode = AppDataAccess.isAdminModeEnabled(this);
        // The setting is read a second time here; adminMode keeps the first reading.
        if (AppDataAccess.isAdminModeEnabled(this)) {
            inflateAdminViews();
            ViewHolder tools = this.toolsBinding;
            if (tools != null) {
                View adminToggle = tools.adminButton80;
                // Text and state of every admin button are refreshed before the content and the
                // toggle button become visible.
                refreshAdminButtons();
                tools.content.setVisibility(0);
                adminToggle.setVisibility(0);
                // The listener classes are built with this activity and an integer. Across this
                // class SettingsClickListener2 is given each integer from 0 to 29 once (23 in
                // setupViews) and SettingsClickListener3 each from 0 to 25 once (3, 14 and 24 in
                // setupViews, 25 in registerResultListeners), so a new button's integer can be
                // checked against these lists.
                adminToggle.setOnClickListener(new AppSettingsClickListener(this, 24));
                tools.adminButton26.setOnClickListener(new SettingsClickListener2(this, 5));
                tools.adminButton46.setOnClickListener(new SettingsClickListener2(this, 16));
                // AdminModeToggleListener also receives the tools binding, and is built with 0, 1
                // and 2 for the HSK version, option 32 and option 31 buttons.
                tools.hskVersionButton.setOnClickListener(new AdminModeToggleListener(this, tools, 0));
                tools.adminButton19.setOnClickListener(new SettingsClickListener3(this, 9));
                tools.adminButton32.setOnClickListener(new AdminModeToggleListener(this, tools, 1));
                tools.adminButton31.setOnClickListener(new AdminModeToggleListener(this, tools, 2));
                tools.adminButton52.setOnClickListener(new SettingsClickListener3(this, 21));
                tools.adminButton51.setOnClickListener(new SettingsClickListener3(this, 22));
                tools.adminButton39.setOnClickListener(new SettingsClickListener3(this, 23));
                tools.storiesShowTypeButton.setOnClickListener(new AppSettingsClickListener(this, 25));
                tools.adminButton24.setOnClickListener(new AppSettingsClickListener(this, 26));
                tools.adminButton53.setOnClickListener(new AppSettingsClickListener(this, 27));
                tools.adminButton38.setOnClickListener(new AppSettingsClickListener(this, 28));
                tools.regionButton.setOnClickListener(new AppSettingsClickListener(this, 29));
                tools.adminButton64.setOnClickListener(new SettingsClickListener2(this, 0));
                tools.adminButton63.setOnClickListener(new SettingsClickListener2(this, 1));
                tools.adminButton66.setOnClickListener(new SettingsClickListener2(this, 2));
                tools.adminButton69.setOnClickListener(new SettingsClickListener2(this, 3));
                tools.adminButton54.setOnClickListener(new SettingsClickListener2(this, 4));
                tools.adminButton55.setOnClickListener(new SettingsClickListener2(this, 6));
                tools.adminButton58.setOnClickListener(new SettingsClickListener2(this, 7));
                tools.adminButton72.setOnClickListener(new SettingsClickListener2(this, 8));
                tools.adminButton75.setOnClickListener(new SettingsClickListener2(this, 9));
                tools.adminButton70.setOnClickListener(new SettingsClickListener2(this, 10));
                tools.adminButton65.setOnClickListener(new SettingsClickListener2(this, 11));
                tools.adminButton60.setOnClickListener(new SettingsClickListener2(this, 12));
                tools.adminButton59.setOnClickListener(new SettingsClickListener2(this, 13));
                tools.adminButton74.setOnClickListener(new SettingsClickListener2(this, 14));
                tools.adminButton78.setOnClickListener(new SettingsClickListener2(this, 15));
                tools.adminButton73.setOnClickListener(new SettingsClickListener2(this, 17));
                tools.adminButton62.setOnClickListener(new SettingsClickListener2(this, 18));
                tools.adminButton71.setOnClickListener(new SettingsClickListener2(this, 19));
                tools.adminButton76.setOnClickListener(new SettingsClickListener2(this, 20));
                tools.adminButton61.setOnClickListener(new SettingsClickListener2(this, 21));
                tools.adminButton57.setOnClickListener(new SettingsClickListener2(this, 22));
                tools.adminButton77.setOnClickListener(new SettingsClickListener2(this, 24));
                tools.adminButton68.setOnClickListener(new SettingsClickListener2(this, 25));
                tools.adminButton67.setOnClickListener(new SettingsClickListener2(this, 26));
                tools.adminButton81.setOnClickListener(new SettingsClickListener2(this, 27));
                tools.adminButton18.setOnClickListener(new SettingsClickListener2(this, 28));
                tools.adminButton33.setOnClickListener(new SettingsClickListener2(this, 29));
                tools.adminButton34.setOnClickListener(new SettingsClickListener3(this, 0));
                tools.adminButton35.setOnClickListener(new SettingsClickListener3(this, 1));
                tools.adminButton50.setOnClickListener(new SettingsClickListener3(this, 2));
                tools.adminButton21.setOnClickListener(new SettingsClickListener3(this, 4));
                tools.adminButton23.setOnClickListener(new SettingsClickListener3(this, 5));
                tools.adminButton22.setOnClickListener(new SettingsClickListener3(this, 6));
                tools.adminButton20.setOnClickListener(new SettingsClickListener3(this, 7));
                tools.backupButton.setOnClickListener(new SettingsClickListener3(this, 8));
                tools.adminButton48.setOnClickListener(new SettingsClickListener3(this, 10));
                tools.adminButton47.setOnClickListener(new SettingsClickListener3(this, 11));
                tools.adminButton56.setOnClickListener(new SettingsClickListener3(this, 12));
                tools.adminButton42.setOnClickListener(new SettingsClickListener3(this, 13));
                tools.adminButton41.setOnClickListener(new SettingsClickListener3(this, 15));
                tools.adminButton45.setOnClickListener(new SettingsClickListener3(this, 16));
                tools.adminButton43.setOnClickListener(new SettingsClickListener3(this, 17));
                tools.adminButton44.setOnClickListener(new SettingsClickListener3(this, 18));
                ViewHolder tools1 = this.toolsBinding;
                if (tools1 != null) {
                    // Each entry pairs a tool button with its label string and tool key; the loop
                    // below gives each button an AppSettingsClickListener built from its whole
                    // entry. These twenty-two buttons are among the views refreshAdminButtons sets
                    // to GONE.
                    AdminDebugConfig[] configs = new AdminDebugConfig[]{
                            new AdminDebugConfig(tools1.checkNoAudioWordsButton, Objects.requireNonNull(getString(2131689561)),
                                    "KEY_ADMIN_TOOL_CHECK_NO_AUDIO_FILE_WORDS"),
                            new AdminDebugConfig(tools1.checkNoAudioSentencesButton, Objects.requireNonNull(getString(2131689560)),
                                    "KEY_ADMIN_TOOL_CHECK_NO_AUDIO_FILE_SENTENCES"),
                            new AdminDebugConfig(tools1.checkWordsWithDuplicatedHanziButton, Objects.requireNonNull(getString(2131689569)),
                                    "KEY_ADMIN_TOOL_CHECK_WORDS_WITH_DUPLICATED_HANZI"),
                            new AdminDebugConfig(tools1.checkDuplicatedWordsButton, Objects.requireNonNull(getString(2131689555)),
                                    "KEY_ADMIN_TOOL_CHECK_DUPLICATED_WORDS"),
                            new AdminDebugConfig(tools1.checkIndividualHanziWordsButton, Objects.requireNonNull(getString(2131689554)),
                                    "KEY_ADMIN_TOOL_CHECK_AVAILABLE_INDIVIDUAL_HANZI_WORDS"),
                            new AdminDebugConfig(tools1.contentWordsCountButton, Objects.requireNonNull(getString(2131689605)),
                                    "KEY_ADMIN_TOOL_GET_CONTENT_WORDS_COUNT"),
                            new AdminDebugConfig(tools1.checkHanziStrokeDataWordsButton, Objects.requireNonNull(getString(2131689559)),
                                    "KEY_ADMIN_TOOL_CHECK_HANZI_STROKE_DATA_WORDS"),
                            new AdminDebugConfig(tools1.checkFlashcardFileWordsButton, Objects.requireNonNull(getString(2131689557)),
                                    "KEY_ADMIN_TOOL_CHECK_FLASHCARD_FILE_WORDS"),
                            new AdminDebugConfig(tools1.checkFlashcardFileWordsWithDuplicatesButton, Objects.requireNonNull(getString(2131689558)),
                                    "KEY_ADMIN_TOOL_CHECK_FLASHCARD_FILE_WORDS_WITH_DUPLICATES"),
                            new AdminDebugConfig(tools1.checkFlashcardDuplicateFileWordsButton, Objects.requireNonNull(getString(2131689556)),
                                    "KEY_ADMIN_TOOL_CHECK_FLASHCARD_DUPLICATE_FILE_WORDS"),
                            new AdminDebugConfig(tools1.animatedFlashcardsInfoButton, Objects.requireNonNull(getString(2131689604)),
                                    "KEY_ADMIN_TOOL_GET_ANIMATED_FLASHCARDS_WORDS_INFORMATION"),
                            new AdminDebugConfig(tools1.checkNoExampleSentenceButton, Objects.requireNonNull(getString(2131689562)),
                                    "KEY_ADMIN_TOOL_CHECK_NO_EXAMPLE_SENTENCE"),
                            new AdminDebugConfig(tools1.checkNonHskWordsOnSentencesButton, Objects.requireNonNull(getString(2131689565)),
                                    "KEY_ADMIN_TOOL_CHECK_NON_HSK_WORDS_ON_SENTENCES"),
                            new AdminDebugConfig(tools1.checkSentencesToneErrorsButton, Objects.requireNonNull(getString(2131689567)),
                                    "KEY_ADMIN_TOOL_CHECK_SENTENCES_PINYIN_TONE_NUMBER_ERRORS"),
                            new AdminDebugConfig(tools1.checkNonHskWordsOnStoriesButton, Objects.requireNonNull(getString(2131689566)),
                                    "KEY_ADMIN_TOOL_CHECK_NON_HSK_WORDS_ON_STORIES"),
                            new AdminDebugConfig(tools1.checkWordFromHsk6Button, Objects.requireNonNull(getString(2131689568)),
                                    "KEY_ADMIN_TOOL_CHECK_WORD_FROM_HSK6_V2"),
                            new AdminDebugConfig(tools1.checkNonHskDuplicatedWordsButton, Objects.requireNonNull(getString(2131689564)),
                                    "KEY_ADMIN_TOOL_CHECK_NON_HSK_DUPLICATED_WORDS"),
                            new AdminDebugConfig(tools1.checkNoHskWordsFromDictionaryButton, Objects.requireNonNull(getString(2131689563)),
                                    "KEY_ADMIN_TOOL_CHECK_NO_HSK_WORDS_FROM_DICTIONARY_APP"),
                            new AdminDebugConfig(tools1.exportWordListButton, Objects.requireNonNull(getString(2131689596)),
                                    "KEY_ADMIN_TOOL_EXPORT_WORD_LIST"),
                            new AdminDebugConfig(tools1.exportSentenceListButton, Objects.requireNonNull(getString(2131689594)),
                                    "KEY_ADMIN_TOOL_EXPORT_SENTENCE_LIST"),
                            new AdminDebugConfig(tools1.exportWordsExampleSentenceButton, Objects.requireNonNull(getString(2131689597)),
                                    "KEY_ADMIN_TOOL_EXPORT_WORDS_LEVEL_EXAMPLE_SENTENCE"),
                            new AdminDebugConfig(tools1.exportAllStoriesButton, Objects.requireNonNull(getString(2131689592)),
                                    "KEY_ADMIN_TOOL_EXPORT_ALL_STORIES")
                    };
                    for (AdminDebugConfig config : (List<AdminDebugConfig>) CollectionsKt.listOf(configs)) {
                        config.button.setOnClickListener(new AppSettingsClickListener(this, config));
                    }
                }
                tools.adminButton28.setOnClickListener(new SettingsClickListener3(this, 19));
                tools.adminButton82.setOnClickListener(new SettingsClickListener3(this, 20));
                // Returns so the hide branch below does not run after the tools were wired.
                return;
            }
        } else {
            // With admin mode off, the tools root is hidden only if the stub was inflated earlier;
            // if it never was, no admin view exists to hide.
            ViewHolder tools = this.toolsBinding;
            if (tools != null) {
                View root = tools.root;
                if (root != null) {
                    root.setVisibility(8);
                }
            }
        }
    }

    /**
     * The region code is upper-cased with Locale.ROOT, so the result does not depend on the device
     * locale; under a Turkish default, 'in' would otherwise get a dotted capital I. An empty code
     * shows 'label off' with the off style; 'es' shows 'label ES' with the on style.
     */
    public final void refreshRegionButton() {
        ViewHolder tools = this.toolsBinding;
        if (tools == null) {
            return;
        }
        AppCompatButton button = tools.regionButton;
        String label = getString(2131689611);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        String region = AppDataAccess.getRegionCode(this).toUpperCase(Locale.ROOT);
        if (region.length() == 0) {
            button.setText(label.concat(" off"));
            button.setBackgroundResource(2131230805);
            button.setTextColor(textColor);
            return;
        }
        button.setText(new StringBuilder(label).append(" ").append(region).toString());
        button.setBackgroundResource(toggleIconRes);
        button.setTextColor(selectedTextColor);
    }

    /**
     * Sets the two reminder option buttons from their stored flags through setToggleButtonText;
     * no-op while the admin views do not exist.
     */
    public final void refreshReminderButtons() {
        ViewHolder tools = this.toolsBinding;
        if (tools == null) {
            return;
        }
        AppCompatButton button = tools.adminButton42;
        String label = getString(2131689614);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        LogTag keyCache = AppSettings2.keyCache;
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button, label, AppSettings2.isAdminOption42Enabled(this));
        AppCompatButton button1 = tools.adminButton41;
        String label1 = getString(2131689612);
        AppContainer.getDataAccess().getClass();
        AppUtils4.getSettingsInstance().getClass();
        setToggleButtonText(button1, label1, AppSettings2.isAdminOption41Enabled(this));
    }

    /**
     * Shows 'label: status'. With a backup, the status string is formatted with the last backup
     * time as yyyy-MM-dd HH:mm in the device locale and time zone, so a backup at five past nine
     * in the evening ends in 21:05; without one, a fixed string is used. hasBackup is asked once
     * for the text and again for the style.
     */
    public final void refreshLastBackupLabel() {
        ViewHolder tools = this.toolsBinding;
        if (tools == null) {
            return;
        }
        AppCompatButton button = tools.backupButton;
        String label = getString(2131689630);
        String statusMessage;
        if (AppNavigator.hasBackup(this)) {
            Object[] formatArgs = new Object[1];
            long lastBackup = AppNavigator.getLastBackupTime(this);
            formatArgs[0] = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(lastBackup));
            statusMessage = getString(2131689629, formatArgs);
        } else {
            statusMessage = getString(2131689628);
        }
        button.setText(new StringBuilder(label).append(": ").append(statusMessage).toString());
        if (AppNavigator.hasBackup(this)) {
            button.setBackgroundResource(toggleIconRes);
            button.setTextColor(selectedTextColor);
            return;
        }
        button.setBackgroundResource(2131230805);
        button.setTextColor(textColor);
    }

    /**
     * Gives each display row one spoken description: 'title. state. description' for the four
     * switch rows, where state is the checked or unchecked string chosen from the switch, and
     * 'title. value. description' for the five value rows. It runs at the end of
     * refreshDisplaySwitches, so the state part matches the switches just set.
     */
    public final void updateDisplayContentDescriptions() {
        AppSettingsViewHolder display = this.displayBinding;
        if (display != null) {
            Pair2[] switchRows = new Pair2[4];
            switchRows[0] = new Pair2(display.accessibleColorsRow, new Triple(display.accessibleColorsTitle,
                    display.accessibleColorsSwitch, display.accessibleColorsDescription));
            switchRows[1] = new Pair2(display.gameAnimationsRow, new Triple(display.gameAnimationsTitle,
                    display.gameAnimationsSwitch, display.gameAnimationsDescription));
            switchRows[2] = new Pair2(display.buttonsAnimationsRow, new Triple(display.buttonsAnimationsTitle,
                    display.buttonsAnimationsSwitch, display.buttonsAnimationsDescription));
            switchRows[3] = new Pair2(display.vibrationRow, new Triple(display.vibrationTitle,
                    display.vibrationSwitch, display.vibrationDescription));
            for (Pair2 row : (List<Pair2>) CollectionsKt.listOf(switchRows)) {
                View rowView = (LinearLayout) row.first;
                Triple views = (Triple) row.second;
                AppCompatTextView title = (AppCompatTextView) views.getFirst();
                KhanjiSwitchView toggle = (KhanjiSwitchView) views.getSecond();
                AppCompatTextView description = (AppCompatTextView) views.getThird();
                rowView.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                        new CharSequence[]{title.getText(), getString(toggle.checked ? 2131710562 : 2131707566),
                                description.getText()}), ". ", null, null, null, 62));
            }
            Pair2[] valueRows = new Pair2[5];
            valueRows[0] = new Pair2(new Triple(display.themeRow, display.themeTitle, display.themeDescription), display.themeValue);
            valueRows[1] = new Pair2(new Triple(display.infoRow1, display.infoTitle1, display.infoDescription1), display.infoValue1);
            valueRows[2] = new Pair2(new Triple(display.infoRow2, display.infoTitle2, display.infoDescription2), display.infoValue2);
            valueRows[3] = new Pair2(new Triple(display.infoRow3, display.infoTitle3, display.infoDescription3), display.infoValue3);
            valueRows[4] = new Pair2(new Triple(display.infoRow4, display.infoTitle4, display.infoDescription4), display.infoValue4);
            for (Pair2 row : (List<Pair2>) CollectionsKt.listOf(valueRows)) {
                Triple views = (Triple) row.first;
                AppCompatTextView value = (AppCompatTextView) row.second;
                View rowView = (LinearLayout) views.getFirst();
                AppCompatTextView title = (AppCompatTextView) views.getSecond();
                AppCompatTextView description = (AppCompatTextView) views.getThird();
                rowView.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                        new CharSequence[]{title.getText(), value.getText(), description.getText()}), ". ", null, null, null, 62));
            }
        }
    }

    /**
     * Same scheme for the shortcuts card: three switch rows with their checked or unchecked
     * string, and the reminder time and content language rows with their current value text. It
     * runs after refreshNotificationSwitches has written those values.
     */
    public final void updateShortcutContentDescriptions() {
        CardSettingsBinding shortcuts = this.shortcutsBinding;
        if (shortcuts != null) {
            Pair2[] switchRows = new Pair2[3];
            switchRows[0] = new Pair2(shortcuts.notificationsRow, new Triple(shortcuts.notificationsTitle,
                    shortcuts.notificationsSwitch, shortcuts.notificationsDescription));
            switchRows[1] = new Pair2(shortcuts.snackBarRow, new Triple(shortcuts.snackBarTitle,
                    shortcuts.snackBarSwitch, shortcuts.snackBarDescription));
            switchRows[2] = new Pair2(shortcuts.dictionaryShortcutRow, new Triple(shortcuts.dictionaryShortcutTitle,
                    shortcuts.dictionaryShortcutSwitch, shortcuts.dictionaryShortcutDescription));
            for (Pair2 row : (List<Pair2>) CollectionsKt.listOf(switchRows)) {
                View rowView = (LinearLayout) row.first;
                Triple views = (Triple) row.second;
                AppCompatTextView title = (AppCompatTextView) views.getFirst();
                KhanjiSwitchView toggle = (KhanjiSwitchView) views.getSecond();
                AppCompatTextView description = (AppCompatTextView) views.getThird();
                rowView.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                        new CharSequence[]{title.getText(), getString(toggle.checked ? 2131710562 : 2131707566),
                                description.getText()}), ". ", null, null, null, 62));
            }
            Pair2[] valueRows = new Pair2[2];
            valueRows[0] = new Pair2(new Triple(shortcuts.reminderTimeRow, shortcuts.reminderTimeTitle,
                    shortcuts.reminderTimeDescription), shortcuts.reminderTimeValue);
            valueRows[1] = new Pair2(new Triple(shortcuts.contentLanguageRow, shortcuts.contentLanguageTitle,
                    shortcuts.contentLanguageDescription), shortcuts.contentLanguageValue);
            for (Pair2 row : (List<Pair2>) CollectionsKt.listOf(valueRows)) {
                Triple views = (Triple) row.first;
                AppCompatTextView value = (AppCompatTextView) row.second;
                View rowView = (LinearLayout) views.getFirst();
                AppCompatTextView title = (AppCompatTextView) views.getSecond();
                AppCompatTextView description = (AppCompatTextView) views.getThird();
                rowView.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                        new CharSequence[]{title.getText(), value.getText(), description.getText()}), ". ", null, null, null, 62));
            }
        }
    }

    /**
     * The text size row reads title, current size label and description; the sound row reads
     * title, the checked or unchecked string taken from the sound switch, and description.
     */
    public final void updateStatsContentDescriptions() {
        SmallSettingsBinding stats = this.statsBinding;
        if (stats == null) {
            return;
        }
        ((LinearLayout) stats.textSizeRow).setContentDescription(CollectionUtils.joinToString(
                CollectionsKt.listOf(new CharSequence[]{((AppCompatTextView) stats.textSizeTitle).getText(),
                        ((AppCompatTextView) stats.textSizeValue).getText(), stats.textSizeDescription.getText()}),
                ". ", null, null, null, 62));
        ((LinearLayout) stats.fxSoundsRow).setContentDescription(CollectionUtils.joinToString(
                CollectionsKt.listOf(new CharSequence[]{((AppCompatTextView) stats.fxSoundsTitle).getText(),
                        getString(((KhanjiSwitchView) stats.fxSoundsSwitch).checked ? 2131710562 : 2131707566),
                        ((AppCompatTextView) stats.fxSoundsDescription).getText()}),
                ". ", null, null, null, 62));
    }

    /**
     * Sets spoken descriptions for the tone section of the main binding. The pinyin row reads
     * title, the label of the stored pinyin mode and description; the tone colours and style rows
     * read title, checked or unchecked string and description; the two style previews are left out
     * of accessibility; each tone row reads its label followed by a shared hint.
     */
    public final void updateBindingAccessibility() {
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services report the pinyin row
        // and read the description set below.
        requireBinding().pinyinModeRow.setImportantForAccessibility(1);
        View pinyinModeRow = requireBinding().pinyinModeRow;
        String[] pinyinParts = new String[3];
        pinyinParts[0] = getString(2131689811);
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        pinyinParts[1] = getPinyinModeLabel(AppDataAccess.getPinyinMode(this));
        pinyinParts[2] = getString(2131689810);
        pinyinModeRow.setContentDescription(CollectionUtils.joinToString(
                CollectionsKt.listOf(pinyinParts), ". ", null, null, null, 62));
        View toneColorsRow = requireBinding().toneColorsRow;
        String toneColorsTitle = getString(2131689856);
        boolean toneColorsChecked = requireBinding().toneColorsSwitch.checked;
        // Holds the same unchecked string id that the tone-colours row uses inline; the style row
        // reads it through this local.
        int offLabel = 2131707566;
        toneColorsRow.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                new String[]{toneColorsTitle, getString(toneColorsChecked ? 2131710562 : 2131707566),
                        getString(2131689854)}), ". ", null, null, null, 62));
        View styleRow = requireBinding().styleRow;
        String styleTitle = getString(2131689859);
        styleRow.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                new String[]{styleTitle, getString(requireBinding().styleSwitch.checked ? 2131710562 : offLabel),
                        getString(2131689858)}), ". ", null, null, null, 62));
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the previews are not read separately from the
        // style row.
        requireBinding().styleOffPreview.setImportantForAccessibility(2);
        requireBinding().styleOnPreview.setImportantForAccessibility(2);
        SettingsViewBinding settings = requireBinding();
        Pair2[] toneRows = new Pair2[5];
        toneRows[0] = new Pair2(settings.tone1Row, settings.tone1Label);
        toneRows[1] = new Pair2(settings.tone2Row, settings.tone2Label);
        toneRows[2] = new Pair2(settings.tone3Row, settings.tone3Label);
        toneRows[3] = new Pair2(settings.tone4Row, settings.tone4Label);
        toneRows[4] = new Pair2(settings.tone5Row, settings.tone5Label);
        for (Pair2 row : (List<Pair2>) CollectionsKt.listOf(toneRows)) {
            View rowView = (LinearLayout) row.first;
            CharSequence text = ((AppCompatTextView) row.second).getText();
            String hint = getString(2131689857);
            rowView.setContentDescription(text + ". " + hint);
        }
    }

    /**
     * Sets 'title. state. description' for the five game switch rows, with the checked or
     * unchecked string taken from each switch, and 'title. value. description' for the
     * stroke-timeout row; refreshToggleSwitches calls it after setting those switches.
     */
    public final void updateRowAccessibility() {
        SettingsViewBinding settings = requireBinding();
        Pair2[] rows = new Pair2[5];
        rows[0] = new Pair2(settings.gamesHelpRow, new Triple(settings.gamesHelpTitle, settings.gamesHelpSwitch,
                settings.gamesHelpDescription));
        rows[1] = new Pair2(settings.writePinyinRow, new Triple(settings.writePinyinTitle, settings.writePinyinSwitch,
                settings.writePinyinDescription));
        rows[2] = new Pair2(settings.multiOptionRow, new Triple(settings.multiOptionTitle, settings.multiOptionSwitch,
                settings.multiOptionDescription));
        rows[3] = new Pair2(settings.timeoutRow, new Triple(settings.timeoutTitle, settings.timeoutSwitch,
                settings.timeoutDescription));
        rows[4] = new Pair2(settings.traditionalRow, new Triple(settings.traditionalTitle, settings.traditionalSwitch,
                settings.traditionalDescription));
        for (Pair2 row : (List<Pair2>) CollectionsKt.listOf(rows)) {
            View rowView = (LinearLayout) row.first;
            Triple views = (Triple) row.second;
            AppCompatTextView title = (AppCompatTextView) views.getFirst();
            KhanjiSwitchView toggle = (KhanjiSwitchView) views.getSecond();
            AppCompatTextView description = (AppCompatTextView) views.getThird();
            rowView.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                    new CharSequence[]{title.getText(), getString(toggle.checked ? 2131710562 : 2131707566),
                            description.getText()}), ". ", null, null, null, 62));
        }
        View strokeTimeoutRow = requireBinding().strokeTimeoutRow;
        CharSequence timeoutTitle = requireBinding().strokeTimeoutTitle.getText();
        CharSequence timeoutValue = requireBinding().strokeTimeoutValue.getText();
        strokeTimeoutRow.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                new CharSequence[]{timeoutTitle, timeoutValue, requireBinding().strokeTimeoutDescription.getText()}),
                ". ", null, null, null, 62));
    }

    /**
     * Shows one sample word in the spelling of the given pinyin mode: modes 2, 3 and 4 each get
     * their own spelling in the brackets, and mode 1 or any other value gets the default one. The
     * box is outlined in the text colour and hidden from accessibility.
     */
    public final void updateChineseHint(int mode) {
        int color = this.textColor;
        requireBinding().pinyinPreview.setTypeface(AppUtils.titleTypeface);
        requireBinding().pinyinPreview.setText("\u6c49\u8bed [" + (mode != 2
                ? mode != 3 ? mode != 4 ? "h\u00e0ny\u01d4" : "\u310f\u3122\u02cb \u3129\u02c7" : "hanyu" : "han4yu3") + "]");
        requireBinding().pinyinPreview.setTextColor(color);
        View preview = requireBinding().pinyinPreview;
        // getDimension returns pixels as a float; the int cast drops the fraction, so 2.75 becomes
        // a 2-pixel stroke.
        int strokeWidth = (int) getResources().getDimension(2131165362);
        preview.setBackground(createStrokeDrawable(getResources().getDimension(2131165329), color, strokeWidth));
        requireBinding().pinyinPreview.setImportantForAccessibility(2);
    }

    /**
     * Paints the five tone rows and previews from the stored tone colours while tone colours are
     * on; while off, the rows take a fixed resource colour and the previews the text colour. It
     * then dims the reset row to 0.42 and disables it and the tone rows, so no colour can be
     * picked or reset while the feature is off.
     */
    public final void updateThemeColors() {
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        boolean colorsEnabled = AppDataAccess.isToneColorsEnabled(this);
        int disabledColor = getColor(2131099773);
        AppContainer.getDataAccess().getClass();
        String[] toneColors = new String[5];
        toneColors[0] = AppDataAccess.getTone1Color(this);
        AppContainer.getDataAccess().getClass();
        toneColors[1] = AppDataAccess.getTone2Color(this);
        AppContainer.getDataAccess().getClass();
        toneColors[2] = AppDataAccess.getTone3Color(this);
        AppContainer.getDataAccess().getClass();
        toneColors[3] = AppDataAccess.getTone4Color(this);
        AppContainer.getDataAccess().getClass();
        toneColors[4] = AppDataAccess.getTone5Color(this);
        List colors = CollectionsKt.listOf(toneColors);
        SettingsViewBinding settings = requireBinding();
        Iterator iterator = CollectionsKt.listOf(new AppCompatTextView[]{settings.tone1Label, settings.tone2Label,
                settings.tone3Label, settings.tone4Label, settings.tone5Label}).iterator();
        while (iterator.hasNext()) {
            ((AppCompatTextView) iterator.next()).setTypeface(AppUtils.titleTypeface);
        }
        SettingsViewBinding settings1 = requireBinding();
        // Pairs row i with stored tone colour i; both lists hold five entries in tone order, tone
        // 1 first.
        ArrayList rowPairs = ListUtils.zip(CollectionsKt.listOf(new LinearLayout[]{
                settings1.tone1Row, settings1.tone2Row, settings1.tone3Row, settings1.tone4Row, settings1.tone5Row}), colors);
        int rowCount = rowPairs.size();
        int previewIndex = 0;
        int rowIndex = 0;
        while (rowIndex < rowCount) {
            Object item = rowPairs.get(rowIndex);
            rowIndex++;
            Pair2 pair = (Pair2) item;
            View row = (LinearLayout) pair.first;
            String colorValue = (String) pair.second;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // while tone colours are on every stored colour must be a colour string: '#E53935' and
            // '#FFE53935' parse, and so do names such as 'red'.
            int rowColor = colorsEnabled ? Color.parseColor(colorValue) : disabledColor;
            float dimension = getResources().getDimension(2131165329);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(0);
            drawable.setCornerRadius(dimension);
            drawable.setColor(rowColor);
            row.setBackground(drawable);
        }
        int defaultColor = this.textColor;
        SettingsViewBinding settings2 = requireBinding();
        ArrayList previewPairs = ListUtils.zip(CollectionsKt.listOf(new AppCompatTextView[]{
                settings2.tone1Preview, settings2.tone2Preview, settings2.tone3Preview, settings2.tone4Preview,
                settings2.tone5Preview}), colors);
        int previewCount = previewPairs.size();
        while (previewIndex < previewCount) {
            Object item = previewPairs.get(previewIndex);
            previewIndex++;
            Pair2 pair = (Pair2) item;
            AppCompatTextView preview = (AppCompatTextView) pair.first;
            String colorValue = (String) pair.second;
            int previewColor;
            if (colorsEnabled) {
                previewColor = Color.parseColor(colorValue);
            } else {
                previewColor = defaultColor;
            }
            preview.setTypeface(AppUtils.titleTypeface);
            preview.setTextColor(previewColor);
            int strokeWidth = (int) getResources().getDimension(2131165362);
            preview.setBackground(createStrokeDrawable(getResources().getDimension(2131165329), previewColor, strokeWidth));
        }
        // 0.42 is the dimmed alpha this screen gives rows and previews that cannot be used, and
        // 1.0 the normal one.
        requireBinding().resetColorsRow.setAlpha(colorsEnabled ? 1.0F : 0.42F);
        requireBinding().resetColorsRow.setEnabled(colorsEnabled);
        requireBinding().resetColorsRow.setClickable(colorsEnabled);
        requireBinding().resetColorsRow.setFocusable(colorsEnabled);
        requireBinding().resetColorsTitle.setEnabled(colorsEnabled);
        requireBinding().resetColorsButton.setEnabled(colorsEnabled);
        requireBinding().resetColorsButton.setClickable(colorsEnabled);
        requireBinding().resetColorsButton.setFocusable(colorsEnabled);
        SettingsViewBinding settings3 = requireBinding();
        Iterator rowIterator = CollectionsKt.listOf(new LinearLayout[]{settings3.tone1Row, settings3.tone2Row,
                settings3.tone3Row, settings3.tone4Row, settings3.tone5Row}).iterator();
        while (rowIterator.hasNext()) {
            View row = (LinearLayout) rowIterator.next();
            row.setEnabled(colorsEnabled);
            row.setClickable(colorsEnabled);
            row.setFocusable(colorsEnabled);
        }
    }

    /**
     * Of the two style previews, the off sample is active when styleEnabled is false and the on
     * sample when it is true; the active one gets alpha 1.0 and the other 0.42, and both are
     * outlined in the text colour.
     */
    public final void updateSwitchTextStyle(boolean styleEnabled) {
        int color = this.textColor;
        Pair2 offPair = new Pair2(requireBinding().styleOffPreview, !styleEnabled);
        Pair2[] pairs = new Pair2[2];
        pairs[0] = offPair;
        pairs[1] = new Pair2(requireBinding().styleOnPreview, styleEnabled);
        for (Pair2 pair : (List<Pair2>) CollectionsKt.listOf(pairs)) {
            AppCompatTextView preview = (AppCompatTextView) pair.first;
            boolean active = (Boolean) pair.second;
            preview.setTypeface(AppUtils.titleTypeface);
            preview.setTextColor(color);
            preview.setAlpha(active ? 1.0F : 0.42F);
            int strokeWidth = (int) getResources().getDimension(2131165362);
            preview.setBackground(createStrokeDrawable(getResources().getDimension(2131165329), color, strokeWidth));
        }
    }

    /**
     * Back is ignored while database maintenance is pending, so the base back handling does not
     * run mid-job; once clearPendingMaintenance lowers the flag, back works again.
     */
    @Override
    public final void handleBackPress() {
        if (pendingDatabaseMaintenance) {
            return;
        }
        super.handleBackPress();
    }

    /**
     * Sets 'title. state. description' for the four reading switch rows, then 'title. value.
     * description' for the text size and tolerance rows; no-op while the reading card is null.
     */
    public final void updateReadingAccessibility() {
        ListSettingsBinding reading = this.readingBinding;
        if (reading == null) {
            return;
        }
        Pair2[] rows = new Pair2[4];
        rows[0] = new Pair2(reading.autoDifficultyRow, new Triple(reading.autoDifficultyTitle, reading.autoDifficultySwitch,
                reading.autoDifficultyDescription));
        rows[1] = new Pair2(reading.gridRow, new Triple(reading.gridTitle, reading.gridSwitch, reading.gridDescription));
        rows[2] = new Pair2(reading.strokeAnimationRow, new Triple(reading.strokeAnimationTitle, reading.strokeAnimationSwitch,
                reading.strokeAnimationDescription));
        rows[3] = new Pair2(reading.strokeCompletionRow, new Triple(reading.strokeCompletionTitle,
                reading.strokeCompletionSwitch, reading.strokeCompletionDescription));
        for (Pair2 row : (List<Pair2>) CollectionsKt.listOf(rows)) {
            View rowView = (LinearLayout) row.first;
            Triple views = (Triple) row.second;
            AppCompatTextView title = (AppCompatTextView) views.getFirst();
            KhanjiSwitchView toggle = (KhanjiSwitchView) views.getSecond();
            AppCompatTextView description = (AppCompatTextView) views.getThird();
            rowView.setContentDescription(CollectionUtils.joinToString(CollectionsKt.listOf(
                    new CharSequence[]{title.getText(), getString(toggle.checked ? 2131710562 : 2131707566),
                            description.getText()}), ". ", null, null, null, 62));
        }
        reading.readingTextSizeRow.setContentDescription(CollectionUtils.joinToString(
                CollectionsKt.listOf(new CharSequence[]{reading.readingTextSizeTitle.getText(),
                        reading.readingTextSizeValue.getText(), reading.readingTextSizeDescription.getText()}),
                ". ", null, null, null, 62));
        reading.toleranceRow.setContentDescription(CollectionUtils.joinToString(
                CollectionsKt.listOf(new CharSequence[]{reading.toleranceTitle.getText(),
                        reading.toleranceValue.getText(), reading.toleranceDescription.getText()}),
                ". ", null, null, null, 62));
    }

    /**
     * Marks the confirmation as pending before showing it, so if the activity is recreated while
     * the dialog is up, the saved flag makes onCreate open it again with animate false. The
     * confirming action is a SettingsResetTask built with 4.
     */
    public final void showLanguageUpdateConfirmation(boolean animate) {
        pendingLanguageConfirmation = true;
        SettingsResetTask confirmAction = new SettingsResetTask(this, 4);
        AppUtils3.showDialogIcon(this, 2131231729, null);
        String title = getString(2131706236);
        String message = getString(2131692210);
        BaseDictionaryActivity.showDialogWithOptions(this, title, message, getString(2131689529), null, confirmAction, null, null, false,
                0L, true, false, animate, false, false, Boolean.FALSE, false, null, 472416);
    }

    /**
     * applyWindowColors works out both bar colours from the activity state itself, so the argument
     * is not needed for the result.
     */
    @Override
    public final void onConfigurationChangedState(boolean isWhiteStatusBar) {
        applyWindowColors();
    }

    /**
     * Logs a settings_action event whose only parameter is action_type; the map from singletonMap
     * is immutable and holds that single entry.
     */
    public final void trackSettingAction(String actionType) {
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", actionType);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
    }

    /**
     * Sends the same event as trackSettingAction; the reading-card handlers call this one.
     */
    public final void trackSettingActionAlt(String actionType) {
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", actionType);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
    }

    /**
     * Recolours the status and navigation bars through applyWindowColors.
     */
    @Override
    public final void onPreferenceChanged(boolean isWhiteNavBar) {
        applyWindowColors();
    }

    /**
     * Off gives label plus ' off' on a fixed off background in textColor; on gives label plus '
     * on' on toggleIconRes in selectedTextColor. For a label 'Region' and isEnabled true the
     * button reads 'Region on'.
     */
    public final void setToggleButtonText(TextView button, String label, boolean isEnabled) {
        if (!isEnabled) {
            button.setText(label.concat(" off"));
            button.setBackgroundResource(2131230805);
            button.setTextColor(textColor);
            return;
        }
        button.setText(label.concat(" on"));
        button.setBackgroundResource(toggleIconRes);
        button.setTextColor(selectedTextColor);
    }

    /**
     * Draws a rounded rectangle filled with bgColor behind title-typeface text in color; the
     * pinyin mode, reset colours, stroke timeout and admin option values use it with the accent
     * colours.
     */
    public final void styleTitleButton(AppCompatTextView button, int color, int bgColor) {
        float cornerRadius = getResources().getDimension(2131165383);
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setCornerRadius(cornerRadius);
        background.setColor(bgColor);
        button.setBackground(background);
        button.setTextColor(color);
        button.setTypeface(AppUtils.titleTypeface);
    }

    /**
     * Sets the display card from stored values: the theme label, four fixed info values, and the
     * accessible colours, game animations, button animations and vibration switches, then the row
     * visibility and descriptions. No-op while the display card is null.
     */
    public final void refreshDisplaySwitches(boolean animate) {
        AppSettingsViewHolder display = this.displayBinding;
        if (display == null) {
            return;
        }
        int supported = 1;
        isUpdatingDisplay = true;
        TextView themeValue = display.themeValue;
        int sdkInt = Build.VERSION.SDK_INT;
        String themeLabel;
        // Theme modes are read only from API 29; below that the label is a fixed string and the
        // theme row and divider are hidden further down.
        if (sdkInt >= 29) {
            Object lock = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            // Ordinal 1 and ordinal 2 get their own labels; ordinal 0 and any other value fall
            // back to a third string.
            int ordinal = AppDataAccess.getThemeMode(this).ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    themeLabel = getString(2131711799);
                } else {
                    themeLabel = getString(2131691729);
                }
            } else {
                themeLabel = getString(2131706821);
            }
        } else {
            themeLabel = getString(2131689769);
        }
        themeValue.setText(themeLabel);
        display.infoValue1.setText(getString(2131689853));
        display.infoValue2.setText(getString(2131689828));
        display.infoValue3.setText(getString(2131689832));
        display.infoValue4.setText(getString(2131689825));
        KhanjiSwitchView accessibleColorsSwitch = display.accessibleColorsSwitch;
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        accessibleColorsSwitch.setChecked(AppDataAccess.isAccessibleColorsEnabled(this), animate);
        KhanjiSwitchView gameAnimationsSwitch = display.gameAnimationsSwitch;
        AppContainer.getDataAccess().getClass();
        gameAnimationsSwitch.setChecked(AppDataAccess.isGameAnimationsEnabled(this), animate);
        KhanjiSwitchView buttonsAnimationsSwitch = display.buttonsAnimationsSwitch;
        AppContainer.getDataAccess().getClass();
        buttonsAnimationsSwitch.setChecked(AppDataAccess.isButtonsAnimationsEnabled(this), animate);
        // Devices without a vibrator hide the vibration row and its divider; the switch is still
        // set from the stored value.
        Object systemService = getSystemService("vibrator");
        boolean hasVibrator = ((Vibrator) systemService).hasVibrator();
        View vibrationRow = display.vibrationRow;
        int gone = 8;
        vibrationRow.setVisibility(hasVibrator ? 0 : 8);
        display.vibrationDivider.setVisibility(hasVibrator ? 0 : 8);
        KhanjiSwitchView vibrationSwitch = display.vibrationSwitch;
        AppContainer.getDataAccess().getClass();
        vibrationSwitch.setChecked(AppDataAccess.isVibrationEnabled(this), animate);
        // supported drops to 0 below API 29, which hides the theme row and its divider.
        if (sdkInt < 29) {
            supported = 0;
        }
        display.themeRow.setVisibility(supported != 0 ? 0 : 8);
        display.themeDivider.setVisibility(supported != 0 ? 0 : gone);
        isUpdatingDisplay = false;
        updateDisplayContentDescriptions();
    }

    /**
     * Recolours the bars once the panel is dismissed, so the navigation bar loses the panel colour
     * that applyWindowColors picks while a panel is visible.
     */
    @Override
    public final void dismissPanel() {
        applyWindowColors();
    }

    /**
     * Resets every field of the pending job but leaves pendingLanguageConfirmation, which has its
     * own saved key and lifetime.
     */
    public final void clearPendingMaintenance() {
        pendingDatabaseMaintenance = false;
        databaseMaintenanceType = null;
        pendingRepair = false;
        pendingLocale = null;
        pendingLanguageKey = null;
        pendingVocabularyVersion = null;
    }

    /**
     * Sets the shortcuts card from stored values: the notification, snack bar and dictionary
     * shortcut switches, the reminder time and the content language name. No-op while the card is
     * null.
     */
    public final void refreshNotificationSwitches(boolean animate) {
        CardSettingsBinding shortcuts = this.shortcutsBinding;
        if (shortcuts == null) {
            return;
        }
        isUpdatingShortcuts = true;
        try {
            // canPostNotifications needs both the runtime permission (API 33 and above) and the
            // stored setting, so the switch reads off when either is missing.
            shortcuts.notificationsSwitch.setChecked(canPostNotifications(), animate);
            KhanjiSwitchView snackBarSwitch = shortcuts.snackBarSwitch;
            Object lock = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            snackBarSwitch.setChecked(AppDataAccess.isSnackBarEnabled(this), animate);
            KhanjiSwitchView shortcutSwitch = shortcuts.dictionaryShortcutSwitch;
            AppContainer.getDataAccess().getClass();
            shortcutSwitch.setChecked(AppDataAccess.isDictionaryShortcutsEnabled(this), animate);
            TextView reminderTime = shortcuts.reminderTimeValue;
            // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND;
            // only the time part is formatted. DateFormat.getTimeFormat follows the device's 12-
            // or 24-hour setting, so hour 7 and minute 5 show as 07:05 or 7:05 AM.
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, Checks.getReminderHour(this));
            calendar.set(12, Checks.getReminderMinute(this));
            calendar.set(13, 0);
            calendar.set(14, 0);
            String time = DateFormat.getTimeFormat(this).format(calendar.getTime());
            reminderTime.setText(time);
            // The name is the matching option's label or the upper-cased stored code.
            shortcuts.contentLanguageValue.setText(getCurrentLanguageName());
        } finally {
            isUpdatingShortcuts = false;
        }
        updateShortcutContentDescriptions();
    }

    /**
     * Builds toolsBinding from adminStub on the first call, shows the tools root, and on the first
     * pass only styles the headers, buttons and two option rows and wires those rows.
     * ViewStub.inflate works only once, since the stub removes itself from its parent, so later
     * calls reuse toolsBinding instead of inflating again.
     */
    public final void inflateAdminViews() {
        ViewHolder tools = this.toolsBinding;
        created:
        {
            if (tools == null) {
                View view = requireBinding().adminStub.inflate();
                // id always holds the id of the view being looked up, so when one is missing the
                // break leaves the block with that id ready for the error message.
                int id = 2131296399;
                missing:
                {
                    AppCompatTextView secondaryOptionDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296399);
                    if (secondaryOptionDescription == null) break missing;
                    id = 2131296400;
                    LinearLayout secondaryOptionRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296400);
                    if (secondaryOptionRow == null) break missing;
                    id = 2131296401;
                    AppCompatTextView secondaryOptionTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296401);
                    if (secondaryOptionTitle == null) break missing;
                    id = 2131296402;
                    AppCompatTextView secondaryOptionValue = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296402);
                    if (secondaryOptionValue == null) break missing;
                    id = 2131296403;
                    // Some views are only checked for presence and are not kept in the binding.
                    if ((CardView) ViewFinder.findChildViewById(view, 2131296403) == null) break missing;
                    id = 2131296404;
                    AppCompatTextView primaryOptionDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296404);
                    if (primaryOptionDescription == null) break missing;
                    id = 2131296405;
                    LinearLayout primaryOptionRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296405);
                    if (primaryOptionRow == null) break missing;
                    id = 2131296406;
                    AppCompatTextView primaryOptionTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296406);
                    if (primaryOptionTitle == null) break missing;
                    id = 2131296407;
                    AppCompatTextView primaryOptionValue = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296407);
                    if (primaryOptionValue == null) break missing;
                    id = 2131296408;
                    if (ViewFinder.findChildViewById(view, 2131296408) == null) break missing;
                    id = 2131296409;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296409) == null) break missing;
                    id = 2131296410;
                    ImageView sectionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296410);
                    if (sectionIcon == null) break missing;
                    id = 2131296411;
                    FrameLayout sectionIconFrame = (FrameLayout) ViewFinder.findChildViewById(view, 2131296411);
                    if (sectionIconFrame == null) break missing;
                    id = 2131296413;
                    AppCompatTextView sectionTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296413);
                    if (sectionTitle == null) break missing;
                    id = 2131296637;
                    AppCompatButton hskVersionButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296637);
                    if (hskVersionButton == null) break missing;
                    id = 2131296638;
                    AppCompatButton checkIndividualHanziWordsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296638);
                    if (checkIndividualHanziWordsButton == null) break missing;
                    id = 2131296639;
                    AppCompatButton checkDuplicatedWordsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296639);
                    if (checkDuplicatedWordsButton == null) break missing;
                    id = 2131296640;
                    AppCompatButton checkFlashcardDuplicateFileWordsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296640);
                    if (checkFlashcardDuplicateFileWordsButton == null) break missing;
                    id = 2131296641;
                    AppCompatButton checkFlashcardFileWordsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296641);
                    if (checkFlashcardFileWordsButton == null) break missing;
                    id = 2131296642;
                    AppCompatButton checkFlashcardFileWordsWithDuplicatesButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296642);
                    if (checkFlashcardFileWordsWithDuplicatesButton == null) break missing;
                    id = 2131296643;
                    AppCompatButton checkHanziStrokeDataWordsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296643);
                    if (checkHanziStrokeDataWordsButton == null) break missing;
                    id = 2131296644;
                    AppCompatButton checkNoAudioSentencesButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296644);
                    if (checkNoAudioSentencesButton == null) break missing;
                    id = 2131296645;
                    AppCompatButton checkNoAudioWordsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296645);
                    if (checkNoAudioWordsButton == null) break missing;
                    id = 2131296646;
                    AppCompatButton checkNoExampleSentenceButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296646);
                    if (checkNoExampleSentenceButton == null) break missing;
                    id = 2131296647;
                    AppCompatButton checkNoHskWordsFromDictionaryButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296647);
                    if (checkNoHskWordsFromDictionaryButton == null) break missing;
                    id = 2131296648;
                    AppCompatButton checkNonHskDuplicatedWordsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296648);
                    if (checkNonHskDuplicatedWordsButton == null) break missing;
                    id = 2131296649;
                    AppCompatButton checkNonHskWordsOnSentencesButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296649);
                    if (checkNonHskWordsOnSentencesButton == null) break missing;
                    id = 2131296650;
                    AppCompatButton checkNonHskWordsOnStoriesButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296650);
                    if (checkNonHskWordsOnStoriesButton == null) break missing;
                    id = 2131296651;
                    AppCompatButton checkSentencesToneErrorsButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296651);
                    if (checkSentencesToneErrorsButton == null) break missing;
                    id = 2131296652;
                    AppCompatButton checkWordFromHsk6Button = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296652);
                    if (checkWordFromHsk6Button == null) break missing;
                    id = 2131296653;
                    AppCompatButton checkWordsWithDuplicatedHanziButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296653);
                    if (checkWordsWithDuplicatedHanziButton == null) break missing;
                    id = 2131296654;
                    AppCompatButton adminButton18 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296654);
                    if (adminButton18 == null) break missing;
                    id = 2131296655;
                    AppCompatButton adminButton19 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296655);
                    if (adminButton19 == null) break missing;
                    id = 2131296656;
                    AppCompatButton adminButton20 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296656);
                    if (adminButton20 == null) break missing;
                    id = 2131296657;
                    AppCompatButton adminButton21 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296657);
                    if (adminButton21 == null) break missing;
                    id = 2131296658;
                    AppCompatButton adminButton22 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296658);
                    if (adminButton22 == null) break missing;
                    id = 2131296659;
                    AppCompatButton adminButton23 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296659);
                    if (adminButton23 == null) break missing;
                    id = 2131296660;
                    AppCompatButton adminButton24 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296660);
                    if (adminButton24 == null) break missing;
                    id = 2131296661;
                    AppCompatButton exportAllStoriesButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296661);
                    if (exportAllStoriesButton == null) break missing;
                    id = 2131296662;
                    AppCompatButton adminButton26 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296662);
                    if (adminButton26 == null) break missing;
                    id = 2131296663;
                    AppCompatButton exportSentenceListButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296663);
                    if (exportSentenceListButton == null) break missing;
                    id = 2131296664;
                    AppCompatButton adminButton28 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296664);
                    if (adminButton28 == null) break missing;
                    id = 2131296665;
                    AppCompatButton exportWordListButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296665);
                    if (exportWordListButton == null) break missing;
                    id = 2131296666;
                    AppCompatButton exportWordsExampleSentenceButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296666);
                    if (exportWordsExampleSentenceButton == null) break missing;
                    id = 2131296667;
                    AppCompatButton adminButton31 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296667);
                    if (adminButton31 == null) break missing;
                    id = 2131296668;
                    AppCompatButton adminButton32 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296668);
                    if (adminButton32 == null) break missing;
                    id = 2131296669;
                    AppCompatButton adminButton33 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296669);
                    if (adminButton33 == null) break missing;
                    id = 2131296670;
                    AppCompatButton adminButton34 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296670);
                    if (adminButton34 == null) break missing;
                    id = 2131296671;
                    AppCompatButton adminButton35 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296671);
                    if (adminButton35 == null) break missing;
                    id = 2131296672;
                    AppCompatButton animatedFlashcardsInfoButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296672);
                    if (animatedFlashcardsInfoButton == null) break missing;
                    id = 2131296673;
                    AppCompatButton contentWordsCountButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296673);
                    if (contentWordsCountButton == null) break missing;
                    id = 2131296674;
                    AppCompatButton adminButton38 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296674);
                    if (adminButton38 == null) break missing;
                    id = 2131296675;
                    AppCompatButton adminButton39 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296675);
                    if (adminButton39 == null) break missing;
                    id = 2131296676;
                    AppCompatButton regionButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296676);
                    if (regionButton == null) break missing;
                    id = 2131296677;
                    AppCompatButton adminButton41 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296677);
                    if (adminButton41 == null) break missing;
                    id = 2131296678;
                    AppCompatButton adminButton42 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296678);
                    if (adminButton42 == null) break missing;
                    id = 2131296679;
                    AppCompatButton adminButton43 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296679);
                    if (adminButton43 == null) break missing;
                    id = 2131296680;
                    AppCompatButton adminButton44 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296680);
                    if (adminButton44 == null) break missing;
                    id = 2131296681;
                    AppCompatButton adminButton45 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296681);
                    if (adminButton45 == null) break missing;
                    id = 2131296682;
                    AppCompatButton adminButton46 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296682);
                    if (adminButton46 == null) break missing;
                    id = 2131296683;
                    AppCompatButton adminButton47 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296683);
                    if (adminButton47 == null) break missing;
                    id = 2131296684;
                    AppCompatButton adminButton48 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296684);
                    if (adminButton48 == null) break missing;
                    id = 2131296685;
                    AppCompatButton backupButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296685);
                    if (backupButton == null) break missing;
                    id = 2131296686;
                    AppCompatButton adminButton50 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296686);
                    if (adminButton50 == null) break missing;
                    id = 2131296687;
                    AppCompatButton adminButton51 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296687);
                    if (adminButton51 == null) break missing;
                    id = 2131296688;
                    AppCompatButton adminButton52 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296688);
                    if (adminButton52 == null) break missing;
                    id = 2131296689;
                    AppCompatButton adminButton53 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296689);
                    if (adminButton53 == null) break missing;
                    id = 2131296690;
                    AppCompatButton adminButton54 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296690);
                    if (adminButton54 == null) break missing;
                    id = 2131296691;
                    AppCompatButton adminButton55 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296691);
                    if (adminButton55 == null) break missing;
                    id = 2131296692;
                    AppCompatButton adminButton56 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296692);
                    if (adminButton56 == null) break missing;
                    id = 2131296693;
                    AppCompatButton adminButton57 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296693);
                    if (adminButton57 == null) break missing;
                    id = 2131296694;
                    AppCompatButton adminButton58 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296694);
                    if (adminButton58 == null) break missing;
                    id = 2131296695;
                    AppCompatButton adminButton59 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296695);
                    if (adminButton59 == null) break missing;
                    id = 2131296696;
                    AppCompatButton adminButton60 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296696);
                    if (adminButton60 == null) break missing;
                    id = 2131296697;
                    AppCompatButton adminButton61 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296697);
                    if (adminButton61 == null) break missing;
                    id = 2131296698;
                    AppCompatButton adminButton62 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296698);
                    if (adminButton62 == null) break missing;
                    id = 2131296699;
                    AppCompatButton adminButton63 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296699);
                    if (adminButton63 == null) break missing;
                    id = 2131296700;
                    AppCompatButton adminButton64 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296700);
                    if (adminButton64 == null) break missing;
                    id = 2131296701;
                    AppCompatButton adminButton65 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296701);
                    if (adminButton65 == null) break missing;
                    id = 2131296702;
                    AppCompatButton adminButton66 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296702);
                    if (adminButton66 == null) break missing;
                    id = 2131296703;
                    AppCompatButton adminButton67 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296703);
                    if (adminButton67 == null) break missing;
                    id = 2131296704;
                    AppCompatButton adminButton68 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296704);
                    if (adminButton68 == null) break missing;
                    id = 2131296705;
                    AppCompatButton adminButton69 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296705);
                    if (adminButton69 == null) break missing;
                    id = 2131296706;
                    AppCompatButton adminButton70 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296706);
                    if (adminButton70 == null) break missing;
                    id = 2131296707;
                    AppCompatButton adminButton71 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296707);
                    if (adminButton71 == null) break missing;
                    id = 2131296708;
                    AppCompatButton adminButton72 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296708);
                    if (adminButton72 == null) break missing;
                    id = 2131296709;
                    AppCompatButton adminButton73 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296709);
                    if (adminButton73 == null) break missing;
                    id = 2131296710;
                    AppCompatButton adminButton74 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296710);
                    if (adminButton74 == null) break missing;
                    id = 2131296711;
                    AppCompatButton adminButton75 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296711);
                    if (adminButton75 == null) break missing;
                    id = 2131296712;
                    AppCompatButton adminButton76 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296712);
                    if (adminButton76 == null) break missing;
                    id = 2131296713;
                    AppCompatButton adminButton77 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296713);
                    if (adminButton77 == null) break missing;
                    id = 2131296714;
                    AppCompatButton adminButton78 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296714);
                    if (adminButton78 == null) break missing;
                    id = 2131296715;
                    AppCompatButton storiesShowTypeButton = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296715);
                    if (storiesShowTypeButton == null) break missing;
                    id = 2131296745;
                    AppCompatButton adminButton80 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296745);
                    if (adminButton80 == null) break missing;
                    id = 2131296818;
                    AppCompatButton adminButton81 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296818);
                    if (adminButton81 == null) break missing;
                    id = 2131296858;
                    AppCompatButton adminButton82 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131296858);
                    if (adminButton82 == null) break missing;
                    // The inflated view itself is the root LinearLayout; it is passed to
                    // ViewHolder twice, once first and once after the last admin button.
                    LinearLayout root = (LinearLayout) view;
                    id = 2131297393;
                    AppCompatTextView adminHeader1 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297393);
                    if (adminHeader1 == null) break missing;
                    id = 2131297394;
                    AppCompatTextView adminHeader2 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297394);
                    if (adminHeader2 == null) break missing;
                    id = 2131297395;
                    AppCompatTextView adminHeader3 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297395);
                    if (adminHeader3 == null) break missing;
                    id = 2131297396;
                    AppCompatTextView adminHeader4 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297396);
                    if (adminHeader4 == null) break missing;
                    id = 2131297397;
                    AppCompatTextView adminHeader5 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297397);
                    if (adminHeader5 == null) break missing;
                    id = 2131297398;
                    AppCompatTextView adminHeader6 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297398);
                    if (adminHeader6 == null) break missing;
                    id = 2131297399;
                    AppCompatTextView adminHeader7 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297399);
                    if (adminHeader7 == null) break missing;
                    id = 2131297400;
                    AppCompatTextView adminHeader8 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297400);
                    if (adminHeader8 == null) break missing;
                    id = 2131297401;
                    AppCompatTextView adminHeader9 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297401);
                    if (adminHeader9 == null) break missing;
                    id = 2131297402;
                    AppCompatTextView adminHeader10 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297402);
                    if (adminHeader10 == null) break missing;
                    id = 2131297403;
                    AppCompatTextView adminHeader11 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297403);
                    if (adminHeader11 == null) break missing;
                    id = 2131297404;
                    AppCompatTextView adminHeader12 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297404);
                    if (adminHeader12 == null) break missing;
                    id = 2131297405;
                    AppCompatTextView adminHeader13 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297405);
                    if (adminHeader13 == null) break missing;
                    id = 2131297406;
                    AppCompatTextView adminHeader14 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297406);
                    if (adminHeader14 == null) break missing;
                    id = 2131297407;
                    AppCompatTextView adminHeader15 = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131297407);
                    if (adminHeader15 == null) break missing;
                    id = 2131298214;
                    View separator = ViewFinder.findChildViewById(view, 2131298214);
                    if (separator == null) break missing;
                    // Assigns the field and the local in one step, so the code after the block
                    // works on the new binding.
                    tools = this.toolsBinding = new ViewHolder(root, secondaryOptionDescription, secondaryOptionRow,
                            secondaryOptionTitle, secondaryOptionValue, primaryOptionDescription, primaryOptionRow,
                            primaryOptionTitle, primaryOptionValue, sectionIcon, sectionIconFrame, sectionTitle,
                            hskVersionButton, checkIndividualHanziWordsButton, checkDuplicatedWordsButton,
                            checkFlashcardDuplicateFileWordsButton, checkFlashcardFileWordsButton,
                            checkFlashcardFileWordsWithDuplicatesButton, checkHanziStrokeDataWordsButton,
                            checkNoAudioSentencesButton, checkNoAudioWordsButton, checkNoExampleSentenceButton,
                            checkNoHskWordsFromDictionaryButton, checkNonHskDuplicatedWordsButton,
                            checkNonHskWordsOnSentencesButton, checkNonHskWordsOnStoriesButton,
                            checkSentencesToneErrorsButton, checkWordFromHsk6Button, checkWordsWithDuplicatedHanziButton,
                            adminButton18, adminButton19, adminButton20, adminButton21, adminButton22, adminButton23,
                            adminButton24, exportAllStoriesButton, adminButton26, exportSentenceListButton, adminButton28,
                            exportWordListButton, exportWordsExampleSentenceButton, adminButton31, adminButton32,
                            adminButton33, adminButton34, adminButton35, animatedFlashcardsInfoButton,
                            contentWordsCountButton, adminButton38, adminButton39, regionButton, adminButton41,
                            adminButton42, adminButton43, adminButton44, adminButton45, adminButton46, adminButton47,
                            adminButton48, backupButton, adminButton50, adminButton51, adminButton52, adminButton53,
                            adminButton54, adminButton55, adminButton56, adminButton57, adminButton58, adminButton59,
                            adminButton60, adminButton61, adminButton62, adminButton63, adminButton64, adminButton65,
                            adminButton66, adminButton67, adminButton68, adminButton69, adminButton70, adminButton71,
                            adminButton72, adminButton73, adminButton74, adminButton75, adminButton76, adminButton77,
                            adminButton78, storiesShowTypeButton, adminButton80, adminButton81, adminButton82, root,
                            adminHeader1, adminHeader2, adminHeader3, adminHeader4, adminHeader5, adminHeader6,
                            adminHeader7, adminHeader8, adminHeader9, adminHeader10, adminHeader11, adminHeader12,
                            adminHeader13, adminHeader14, adminHeader15, separator);
                    break created;
                }
                // Reports the resource name of the first id not found.
                CrashReportTransformer.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return;
            }
        }
        // Runs on every call, also when the stub was inflated earlier and later hidden by
        // setUpListeners.
        tools.root.setVisibility(0);
        if (sectionInitialized) {
            return;
        }
        // Set before the styling, so a later call, for example after admin mode is switched off
        // and on again, shows the root and returns without styling or wiring twice.
        sectionInitialized = true;
        ViewHolder styledTools = this.toolsBinding;
        if (styledTools != null) {
            AppCompatTextView sectionTitle = styledTools.sectionTitle;
            int accentColor = AppHelpers.getAccentColor(this);
            int accentBackground = AppHelpers.getAccentBackgroundColor(this);
            View iconFrame = styledTools.sectionIconFrame;
            GradientDrawable drawable = StringHelper.newShape(0);
            drawable.setCornerRadius(getResources().getDimension(2131165329));
            drawable.setColor(accentBackground);
            iconFrame.setBackground(drawable);
            styledTools.sectionIcon.setColorFilter(accentColor);
            sectionTitle.setTypeface(AppUtils.titleTypeface);
            sectionTitle.setTextColor(accentColor);
            ViewHolder headerTools = this.toolsBinding;
            if (headerTools != null) {
                // Headers get the title typeface and accent colour and lose any compound drawables
                // and their padding.
                AppCompatTextView[] headers = new AppCompatTextView[]{headerTools.adminHeader14, headerTools.adminHeader13,
                        headerTools.adminHeader11, headerTools.adminHeader10, headerTools.adminHeader15,
                        headerTools.adminHeader1, headerTools.adminHeader9, headerTools.adminHeader2,
                        headerTools.adminHeader4, headerTools.adminHeader8, headerTools.adminHeader3,
                        headerTools.adminHeader6, headerTools.adminHeader7, headerTools.adminHeader5,
                        headerTools.adminHeader12};
                for (AppCompatTextView header : (List<AppCompatTextView>) CollectionsKt.listOf(headers)) {
                    header.setTypeface(AppUtils.titleTypeface);
                    header.setTextColor(accentColor);
                    header.setCompoundDrawables(null, null, null, null);
                    header.setCompoundDrawablePadding(0);
                }
            }
            styleTitleButton(styledTools.primaryOptionValue, accentColor, accentBackground);
            styleTitleButton(styledTools.secondaryOptionValue, accentColor, accentBackground);
            Iterator iterator = CollectionsKt.listOf(new AppCompatTextView[]{styledTools.primaryOptionTitle,
                    styledTools.secondaryOptionTitle}).iterator();
            while (iterator.hasNext()) {
                ((AppCompatTextView) iterator.next()).setTypeface(AppUtils.titleTypeface);
            }
            Iterator iterator1 = CollectionsKt.listOf(new AppCompatTextView[]{styledTools.primaryOptionDescription,
                    styledTools.secondaryOptionDescription}).iterator();
            while (iterator1.hasNext()) {
                ((AppCompatTextView) iterator1.next()).setTypeface(AppUtils.bodyTypeface);
            }
        }
        ViewHolder buttonTools = this.toolsBinding;
        if (buttonTools != null) {
            // Every admin button gets the body typeface; the null check handles each list entry on
            // its own.
            ArrayList buttons = CollectionsKt.arrayListOf(new TextView[]{buttonTools.adminButton26,
                    buttonTools.adminButton46, buttonTools.hskVersionButton, buttonTools.adminButton32,
                    buttonTools.adminButton19, buttonTools.adminButton31, buttonTools.adminButton52,
                    buttonTools.adminButton51, buttonTools.adminButton39, buttonTools.storiesShowTypeButton,
                    buttonTools.adminButton24, buttonTools.adminButton53, buttonTools.adminButton81,
                    buttonTools.adminButton18, buttonTools.checkNoAudioWordsButton, buttonTools.checkNoAudioSentencesButton,
                    buttonTools.checkWordsWithDuplicatedHanziButton, buttonTools.checkDuplicatedWordsButton,
                    buttonTools.checkIndividualHanziWordsButton, buttonTools.contentWordsCountButton,
                    buttonTools.checkHanziStrokeDataWordsButton, buttonTools.checkFlashcardFileWordsButton,
                    buttonTools.checkFlashcardFileWordsWithDuplicatesButton,
                    buttonTools.checkFlashcardDuplicateFileWordsButton, buttonTools.animatedFlashcardsInfoButton,
                    buttonTools.checkNoExampleSentenceButton, buttonTools.checkNonHskWordsOnSentencesButton,
                    buttonTools.checkSentencesToneErrorsButton, buttonTools.checkNonHskWordsOnStoriesButton,
                    buttonTools.checkWordFromHsk6Button, buttonTools.checkNonHskDuplicatedWordsButton,
                    buttonTools.checkNoHskWordsFromDictionaryButton, buttonTools.exportWordListButton,
                    buttonTools.exportSentenceListButton, buttonTools.adminButton28,
                    buttonTools.exportWordsExampleSentenceButton, buttonTools.exportAllStoriesButton,
                    buttonTools.adminButton33, buttonTools.adminButton34, buttonTools.adminButton35,
                    buttonTools.adminButton50, buttonTools.adminButton21, buttonTools.adminButton23,
                    buttonTools.adminButton22, buttonTools.adminButton20, buttonTools.backupButton,
                    buttonTools.adminButton48, buttonTools.adminButton47, buttonTools.adminButton56,
                    buttonTools.adminButton42, buttonTools.adminButton41, buttonTools.adminButton45,
                    buttonTools.adminButton43, buttonTools.adminButton44, buttonTools.adminButton38,
                    buttonTools.regionButton, buttonTools.adminButton64, buttonTools.adminButton63,
                    buttonTools.adminButton66, buttonTools.adminButton69, buttonTools.adminButton54,
                    buttonTools.adminButton55, buttonTools.adminButton58, buttonTools.adminButton72,
                    buttonTools.adminButton75, buttonTools.adminButton70, buttonTools.adminButton65,
                    buttonTools.adminButton60, buttonTools.adminButton59, buttonTools.adminButton74,
                    buttonTools.adminButton78, buttonTools.adminButton73, buttonTools.adminButton62,
                    buttonTools.adminButton71, buttonTools.adminButton76, buttonTools.adminButton61,
                    buttonTools.adminButton57, buttonTools.adminButton77, buttonTools.adminButton68,
                    buttonTools.adminButton67, buttonTools.adminButton82, buttonTools.adminButton80});
            Typeface bodyTypeface = AppUtils.bodyTypeface;
            int size = buttons.size();
            int index = 0;
            while (index < size) {
                Object item = buttons.get(index);
                index++;
                TextView text = (TextView) item;
                if (text != null) {
                    text.setTypeface(bodyTypeface);
                }
            }
        }
        ViewHolder listenerTools = this.toolsBinding;
        if (listenerTools != null) {
            // The primary and secondary option rows take AppSettingsClickListener 16 and 17.
            listenerTools.primaryOptionRow.setOnClickListener(new AppSettingsClickListener(this, 16));
            listenerTools.secondaryOptionRow.setOnClickListener(new AppSettingsClickListener(this, 17));
        }
        // Fills the two option values and their row descriptions now that the rows exist.
        updateAccessibilityLabels();
    }

    /**
     * Sets the stats card from stored values: the text size label and the sound switch, then the
     * row descriptions. No-op while the card is null.
     */
    public final void refreshTextSizeSwitch(boolean animate) {
        SmallSettingsBinding stats = this.statsBinding;
        if (stats == null) {
            return;
        }
        isUpdatingStats = true;
        try {
            TextView textSizeValue = (AppCompatTextView) stats.textSizeValue;
            Object lock = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            // Exact scales 0.5, 0.75, 1.25 and 1.5 get their own labels; 1.0 and any other value
            // get the default label.
            textSizeValue.setText(getTextSizeLabel(AppDataAccess.getTextSize(this)));
            KhanjiSwitchView fxSwitch = (KhanjiSwitchView) stats.fxSoundsSwitch;
            AppContainer.getDataAccess().getClass();
            // The switch shows sounds on, so it is the negation of the stored silenced flag.
            fxSwitch.setChecked(!AppDataAccess.isFxSoundsSilenced(this), animate);
        } finally {
            isUpdatingStats = false;
        }
        updateStatsContentDescriptions();
    }

    /**
     * Recolours the bars once the panel is ready, so the navigation bar can take the panel colour.
     */
    @Override
    public final void onPanelReady() {
        applyWindowColors();
    }

    /**
     * Handles the end of a language update. On success it applies the new locale and shows either
     * a repair message or the confirmation; on a skipped or failed result it shows a connection or
     * error dialog. The pending job is cleared and the progress overlay hidden in every case.
     */
    public final void onLanguageUpdateResult(ProgressState result, String languageTag) {
        // pendingRepair is copied before clearPendingMaintenance resets it; read after that call
        // it would always be false and a repair would get the confirmation instead of its message.
        boolean repair = this.pendingRepair;
        clearPendingMaintenance();
        hideProgressOverlay();
        if (Intrinsics.areEqual(result, ResetProgressState.INSTANCE)) {
            Object lock = AppDataAccess.lock;
            AppDataAccess dataAccess = AppContainer.getDataAccess();
            // Locale.forLanguageTag reads a BCP 47 tag, so 'pt-PT' gives Portuguese for Portugal;
            // parts it cannot read are dropped rather than raising an exception.
            Locale locale = Locale.forLanguageTag(languageTag);
            dataAccess.getClass();
            AppDataAccess.setAppLocale(this, locale);
            // A repair shows a plain message dialog; a regular update asks for confirmation, and
            // the pending flag set there lets the dialog survive recreation.
            if (repair) {
                AppUtils3.showDialogIcon(this, 2131231729, null);
                String message = getString(2131689821);
                BaseDictionaryActivity.showDialogWithOptions(this, null, message, getString(2131689529), null, null, null, null, true,
                        0L, true, false, false, true, false, null, false, null, 515440);
                return;
            }
            showLanguageUpdateConfirmation(true);
            return;
        }
        // Only success, MaintenanceSkipped and MaintenanceFailed are expected results. Any other ProgressState
        // goes to throwNoWhenBranchMatched.
        if (!Intrinsics.areEqual(result, MaintenanceSkipped.INSTANCE) && !(result instanceof MaintenanceFailed)) {
            CrashReportTransformer.throwNoWhenBranchMatched();
            return;
        }
        // A skipped or failed update shows the no-connection message while offline and a titled
        // dialog with a different icon from the success path while online.
        if (!isOnline()) {
            AppUtils3.showNoConnection(this, null);
        } else {
            AppUtils3.showDialogIcon(this, 2131231730, null);
            String title = getString(2131711794);
            String message = getString(2131691732);
            BaseDictionaryActivity.showDialogWithOptions(this, title, message, getString(2131689529), null, null, null, null, false, 0L,
                    false, false, false, true, true, Boolean.TRUE, false, null, 466784);
        }
    }

    /**
     * Sets the tone section from stored values in a fixed order: pinyin mode label, sample word,
     * tone colours switch, style switch, tone colours, style previews, then descriptions. The flag
     * is lowered in finally.
     */
    public final void refreshOptionsSwitches(boolean animate) {
        isUpdatingAccessibility = true;
        try {
            Object lock = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            int pinyinMode = AppDataAccess.getPinyinMode(this);
            requireBinding().pinyinModeValue.setText(getPinyinModeLabel(pinyinMode));
            updateChineseHint(pinyinMode);
            KhanjiSwitchView toneColorsSwitch = requireBinding().toneColorsSwitch;
            AppContainer.getDataAccess().getClass();
            toneColorsSwitch.setChecked(AppDataAccess.isToneColorsEnabled(this), animate);
            AppContainer.getDataAccess().getClass();
            boolean styleEnabled = AppDataAccess.isAlternativeToneStyleEnabled(this);
            requireBinding().styleSwitch.setChecked(styleEnabled, animate);
            // updateThemeColors reads the stored tone-colours value, not the switch, so it does
            // not depend on setChecked having finished.
            updateThemeColors();
            updateSwitchTextStyle(styleEnabled);
            updateBindingAccessibility();
        } finally {
            isUpdatingAccessibility = false;
        }
    }

    /** Once the base checks pass, the sections, their listeners and the stored values are set up. */
    @Override
    public final boolean ensureStartupChecks() {
        if (!super.ensureStartupChecks()) {
            return false;
        }
        setupViews();
        return true;
    }

    /**
     * Styles the tone and game sections of the main binding, sets their values and descriptions,
     * wires their row and switch listeners, posts the four panel initializers, inflates the admin
     * views when admin mode is on, and sets the toolbar action. requireBinding throws if this runs
     * before onCreate builds the binding.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        int appVersion = DictionaryApplication.appVersion;
        // appVersion 4, 5 and 13 each pick their own header colour; 1 and any other value share
        // the default one, so 7 gives the same colour as 1.
        int headerColor = appVersion != 1
                ? appVersion != 4 ? appVersion != 5 ? appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                : getColor(2131099759) : getColor(2131099754);
        requireBinding().headerTitle.setTextColor(headerColor);
        requireBinding().headerTitle.setTypeface(AppUtils.titleTypeface);
        requireBinding().headerDescription.setTypeface(AppUtils.bodyTypeface);
        int accentColor = AppHelpers.getAccentColor(this);
        int accentBackground = AppHelpers.getAccentBackgroundColor(this);
        View toneIconFrame = requireBinding().toneSectionIconFrame;
        GradientDrawable drawable = StringHelper.newShape(0);
        drawable.setCornerRadius(getResources().getDimension(2131165329));
        drawable.setColor(accentBackground);
        toneIconFrame.setBackground(drawable);
        requireBinding().toneSectionIcon.setColorFilter(accentColor);
        requireBinding().toneSectionTitle.setTypeface(AppUtils.titleTypeface);
        // The pinyin mode value and the reset button are drawn as accent chips.
        styleTitleButton(requireBinding().pinyinModeValue, accentColor, accentBackground);
        styleTitleButton(requireBinding().resetColorsButton, accentColor, accentBackground);
        KhanjiSwitchView.applyTint(requireBinding().toneColorsSwitch, accentColor);
        KhanjiSwitchView.applyTint(requireBinding().styleSwitch, accentColor);
        SettingsViewBinding settings = requireBinding();
        Iterator iterator = CollectionsKt.listOf(new AppCompatTextView[]{settings.pinyinModeTitle,
                settings.toneColorsTitle, settings.resetColorsTitle, settings.styleTitle}).iterator();
        while (iterator.hasNext()) {
            ((AppCompatTextView) iterator.next()).setTypeface(AppUtils.titleTypeface);
        }
        SettingsViewBinding settings1 = requireBinding();
        Iterator iterator1 = CollectionsKt.listOf(new AppCompatTextView[]{settings1.pinyinModeDescription,
                settings1.toneColorsDescription, settings1.styleDescription}).iterator();
        while (iterator1.hasNext()) {
            ((AppCompatTextView) iterator1.next()).setTypeface(AppUtils.bodyTypeface);
        }
        // updateThemeColors and updateSwitchTextStyle run here and again inside
        // refreshOptionsSwitches, which also sets the switches without animation.
        updateThemeColors();
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        updateSwitchTextStyle(AppDataAccess.isAlternativeToneStyleEnabled(this));
        refreshOptionsSwitches(false);
        updateBindingAccessibility();
        // Rows and switches get separate listeners: rows take AppSettingsClickListener or the
        // numbered click listeners, switches take AppSettingsToggleListener with 6 and 0 here and
        // 2, 3, 4, 5 and 1 for the game switches below.
        requireBinding().pinyinModeRow.setOnClickListener(new SettingsClickListener2(this, 23));
        requireBinding().toneColorsRow.setOnClickListener(new SettingsClickListener3(this, 14));
        requireBinding().toneColorsSwitch.setOnCheckedChangeListener(new AppSettingsToggleListener(this, 6));
        requireBinding().styleRow.setOnClickListener(new SettingsClickListener3(this, 24));
        requireBinding().styleSwitch.setOnCheckedChangeListener(new AppSettingsToggleListener(this, 0));
        requireBinding().tone1Row.setOnClickListener(new AppSettingsClickListener(this, 2));
        requireBinding().tone2Row.setOnClickListener(new AppSettingsClickListener(this, 7));
        requireBinding().tone3Row.setOnClickListener(new AppSettingsClickListener(this, 9));
        requireBinding().tone4Row.setOnClickListener(new AppSettingsClickListener(this, 13));
        requireBinding().tone5Row.setOnClickListener(new AppSettingsClickListener(this, 15));
        requireBinding().resetColorsButton.setOnClickListener(new SettingsClickListener3(this, 3));
        int gameAccentColor = AppHelpers.getAccentColor(this);
        int gameAccentBackground = AppHelpers.getAccentBackgroundColor(this);
        View gameIconFrame = requireBinding().gameSectionIconFrame;
        GradientDrawable gameDrawable = StringHelper.newShape(0);
        gameDrawable.setCornerRadius(getResources().getDimension(2131165329));
        gameDrawable.setColor(gameAccentBackground);
        gameIconFrame.setBackground(gameDrawable);
        requireBinding().gameSectionIcon.setColorFilter(gameAccentColor);
        requireBinding().gameSectionTitle.setTypeface(AppUtils.titleTypeface);
        styleTitleButton(requireBinding().strokeTimeoutValue, gameAccentColor, gameAccentBackground);
        SettingsViewBinding settings2 = requireBinding();
        // Game switches are tinted with the accent colour and made clickable and focusable so they
        // can be used on their own, not only through their rows.
        for (KhanjiSwitchView toggle : (List<KhanjiSwitchView>) CollectionsKt.listOf(new KhanjiSwitchView[]{
                settings2.gamesHelpSwitch, settings2.writePinyinSwitch, settings2.multiOptionSwitch,
                settings2.timeoutSwitch, settings2.traditionalSwitch})) {
            KhanjiSwitchView.applyTint(toggle, gameAccentColor);
            toggle.setClickable(true);
            toggle.setFocusable(true);
        }
        SettingsViewBinding settings3 = requireBinding();
        AppCompatTextView[] titles = new AppCompatTextView[]{settings3.gamesHelpTitle, settings3.writePinyinTitle,
                settings3.multiOptionTitle, settings3.timeoutTitle, settings3.strokeTimeoutTitle, settings3.traditionalTitle};
        Iterator iterator2 = CollectionsKt.listOf(titles).iterator();
        while (iterator2.hasNext()) {
            ((AppCompatTextView) iterator2.next()).setTypeface(AppUtils.titleTypeface);
        }
        SettingsViewBinding settings4 = requireBinding();
        AppCompatTextView[] descriptions = new AppCompatTextView[]{settings4.gamesHelpDescription,
                settings4.writePinyinDescription, settings4.multiOptionDescription, settings4.timeoutDescription,
                settings4.strokeTimeoutDescription, settings4.traditionalDescription};
        Iterator iterator3 = CollectionsKt.listOf(descriptions).iterator();
        while (iterator3.hasNext()) {
            ((AppCompatTextView) iterator3.next()).setTypeface(AppUtils.bodyTypeface);
        }
        // appVersion 13 hides the games-help and write-pinyin rows with their dividers;
        // refreshToggleSwitches still sets their switches.
        if (DictionaryApplication.appVersion == 13) {
            SettingsViewBinding settings5 = requireBinding();
            Iterator iterator4 = CollectionsKt.listOf(new View[]{settings5.gamesHelpRow,
                    settings5.gamesHelpDivider, settings5.writePinyinRow, settings5.writePinyinDivider}).iterator();
            while (iterator4.hasNext()) {
                ((View) iterator4.next()).setVisibility(8);
            }
        }
        // Switches are set without animation before their listeners are attached.
        refreshToggleSwitches(false);
        updateRowAccessibility();
        requireBinding().gamesHelpRow.setOnClickListener(new AppSettingsClickListener(this, 18));
        requireBinding().gamesHelpSwitch.setOnCheckedChangeListener(new AppSettingsToggleListener(this, 2));
        requireBinding().writePinyinRow.setOnClickListener(new AppSettingsClickListener(this, 19));
        requireBinding().writePinyinSwitch.setOnCheckedChangeListener(new AppSettingsToggleListener(this, 3));
        requireBinding().multiOptionRow.setOnClickListener(new AppSettingsClickListener(this, 20));
        requireBinding().multiOptionSwitch.setOnCheckedChangeListener(new AppSettingsToggleListener(this, 4));
        requireBinding().timeoutRow.setOnClickListener(new AppSettingsClickListener(this, 21));
        requireBinding().timeoutSwitch.setOnCheckedChangeListener(new AppSettingsToggleListener(this, 5));
        requireBinding().strokeTimeoutRow.setOnClickListener(new AppSettingsClickListener(this, 22));
        requireBinding().traditionalRow.setOnClickListener(new AppSettingsClickListener(this, 23));
        requireBinding().traditionalSwitch.setOnCheckedChangeListener(new AppSettingsToggleListener(this, 1));
        // View.post queues each runnable on the UI thread, so they run after setupViews returns
        // and in the order posted: 1, 2, 0, then 3.
        requireBinding().root.post(new SettingsPanelInitializer(this, 1));
        requireBinding().root.post(new SettingsPanelInitializer(this, 2));
        requireBinding().root.post(new SettingsPanelInitializer(this, 0));
        requireBinding().root.post(new SettingsPanelInitializer(this, 3));
        lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        // Both this and setUpListeners call inflateAdminViews; its toolsBinding check keeps the
        // stub from being inflated twice.
        if (AppDataAccess.isAdminModeEnabled(this)) {
            inflateAdminViews();
        }
        setupToolbarAction(getString(2131710001), 2131231585);
    }

    /**
     * Same shape as onLanguageUpdateResult without the locale change or repair branch: success
     * shows a message dialog, and a skipped or failed result shows the no-connection message
     * offline or a titled dialog online. The job is cleared and the overlay hidden first.
     */
    public final void onProgressResetResult(ProgressState result) {
        clearPendingMaintenance();
        hideProgressOverlay();
        if (Intrinsics.areEqual(result, ResetProgressState.INSTANCE)) {
            AppUtils3.showDialogIcon(this, 2131231729, null);
            String message = getString(2131709023);
            BaseDictionaryActivity.showDialogWithOptions(this, null, message, getString(2131689529), null, null, null, null, true, 0L,
                    true, false, false, true, false, null, false, null, 515440);
            return;
        }
        if (!Intrinsics.areEqual(result, MaintenanceSkipped.INSTANCE) && !(result instanceof MaintenanceFailed)) {
            CrashReportTransformer.throwNoWhenBranchMatched();
            return;
        }
        if (!isOnline()) {
            AppUtils3.showNoConnection(this, null);
        } else {
            AppUtils3.showDialogIcon(this, 2131231730, null);
            String title = getString(2131711794);
            String message = getString(2131691732);
            BaseDictionaryActivity.showDialogWithOptions(this, title, message, getString(2131689529), null, null, null, null, false, 0L,
                    false, false, false, true, true, Boolean.TRUE, false, null, 466784);
        }
    }

    /**
     * Sets the primary option value to a fixed string and the secondary value by its stored flag,
     * then gives both rows a 'title. value. description' description. No-op while the admin views
     * do not exist.
     */
    public final void updateAccessibilityLabels() {
        ViewHolder tools = this.toolsBinding;
        if (tools != null) {
            tools.primaryOptionValue.setText(getString(2131689783));
            TextView secondaryValue = tools.secondaryOptionValue;
            Object lock = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            String label;
            if (AppDataAccess.isSecondaryOptionEnabled(this)) {
                label = getString(2131689665);
            } else {
                label = getString(2131689664);
            }
            secondaryValue.setText(label);
            ViewHolder tools1 = this.toolsBinding;
            if (tools1 != null) {
                tools1.primaryOptionRow.setContentDescription(CollectionUtils.joinToString(
                        CollectionsKt.listOf(new CharSequence[]{tools1.primaryOptionTitle.getText(),
                                tools1.primaryOptionValue.getText(), tools1.primaryOptionDescription.getText()}),
                        ". ", null, null, null, 62));
                tools1.secondaryOptionRow.setContentDescription(CollectionUtils.joinToString(
                        CollectionsKt.listOf(new CharSequence[]{tools1.secondaryOptionTitle.getText(),
                                tools1.secondaryOptionValue.getText(), tools1.secondaryOptionDescription.getText()}),
                        ". ", null, null, null, 62));
                return;
            }
        }
    }

    /**
     * Compares exact float scales: 0.5, 0.75, 1.25 and 1.5 each get their own label, while 1.0,
     * and any value that is not one of these exactly such as 0.7, gets the default label.
     */
    public final String getTextSizeLabel(float scale) {
        if (scale == 0.5F) {
            return getString(2131710668);
        }
        if (scale == 0.75F) {
            return getString(2131710666);
        }
        if (scale == 1.25F) {
            return getString(2131710664);
        }
        if (scale == 1.5F) {
            return getString(2131710667);
        }
        return getString(2131710665);
    }

    /**
     * Sets the five game switches, the stroke timeout label and the stroke timeout row from stored
     * values, then the row descriptions. The write-pinyin switch is the negation of the stored
     * hidden flag; the flag is lowered in finally.
     */
    public final void refreshToggleSwitches(boolean animate) {
        isUpdatingSwitches = true;
        try {
            KhanjiSwitchView gamesHelpSwitch = requireBinding().gamesHelpSwitch;
            Object lock = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            gamesHelpSwitch.setChecked(AppDataAccess.isGamesHelpEnabled(this), animate);
            KhanjiSwitchView writePinyinSwitch = requireBinding().writePinyinSwitch;
            AppContainer.getDataAccess().getClass();
            writePinyinSwitch.setChecked(!AppDataAccess.isHanziHiddenInWritePinyin(this), animate);
            KhanjiSwitchView multiOptionSwitch = requireBinding().multiOptionSwitch;
            AppContainer.getDataAccess().getClass();
            multiOptionSwitch.setChecked(AppDataAccess.isMultiOptionHanziHidden(this), animate);
            KhanjiSwitchView timeoutSwitch = requireBinding().timeoutSwitch;
            AppContainer.getDataAccess().getClass();
            timeoutSwitch.setChecked(AppDataAccess.isStrokeTimeoutEnabled(this), animate);
            KhanjiSwitchView traditionalSwitch = requireBinding().traditionalSwitch;
            AppContainer.getDataAccess().getClass();
            traditionalSwitch.setChecked(AppDataAccess.isTraditionalButtonShown(this), animate);
            TextView timeoutValue = requireBinding().strokeTimeoutValue;
            AppContainer.getDataAccess().getClass();
            int timeout = AppDataAccess.getStrokeTimeoutSeconds(this);
            String label;
            // A timeout of 1 uses its own string; any other value, for example 3, is formatted
            // into the second string as '3'.
            if (timeout == 1) {
                label = getString(2131689815);
            } else {
                label = getString(2131689817, String.valueOf(timeout));
            }
            timeoutValue.setText(label);
            AppContainer.getDataAccess().getClass();
            // The stroke timeout row is usable only while the timeout switch is off: with timeout
            // on the row is dimmed to 0.42 and disabled, with it off the row is at full alpha and
            // enabled.
            setStrokeButtonEnabled(!AppDataAccess.isStrokeTimeoutEnabled(this));
        } finally {
            isUpdatingSwitches = false;
        }
        updateRowAccessibility();
    }

    /**
     * Same mapping as getTextSizeLabel, for the reading card's text size: exact 0.5, 0.75, 1.25
     * and 1.5 get their own labels, anything else the default.
     */
    public final String getReadingTextSizeLabel(float scale) {
        if (scale == 0.5F) {
            return getString(2131710668);
        }
        if (scale == 0.75F) {
            return getString(2131710666);
        }
        if (scale == 1.25F) {
            return getString(2131710664);
        }
        if (scale == 1.5F) {
            return getString(2131710667);
        }
        return getString(2131710665);
    }

    /**
     * Full alpha and enabled, clickable and focusable when enabled; alpha 0.42 and not clickable
     * or focusable when not. The value chip follows the enabled state too.
     */
    public final void setStrokeButtonEnabled(boolean enabled) {
        requireBinding().strokeTimeoutRow.setAlpha(enabled ? 1.0F : 0.42F);
        requireBinding().strokeTimeoutRow.setEnabled(enabled);
        requireBinding().strokeTimeoutRow.setClickable(enabled);
        requireBinding().strokeTimeoutRow.setFocusable(enabled);
        requireBinding().strokeTimeoutValue.setEnabled(enabled);
    }

    /**
     * Installs the settings presenter, builds the main binding and sets it as content, restores
     * any pending maintenance and language confirmation, runs the base onCreate, restarts a
     * pending job, wires the admin tools and logs the screen opening. A missing layout view ends
     * the method through throwMissingView before any of the later steps.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        // The presenter is set up and assigned before the layout exists, so the base class finds
        // it when its own onCreate runs.
        AccountPurchasePresenter settingsPresenter = new SettingsPresenter(this);
        settingsPresenter.enabled = true;
        settingsPresenter.screenName = SettingsPresenter.class.getSimpleName();
        presenter = settingsPresenter;
        // Display settings are refreshed here before inflation and again in onResume before the
        // base onResume.
        refreshDisplaySettings();
        // Inflated with no parent and not attached; setContentView adds it once the binding is
        // built.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // id always holds the id being looked up, so when a view is missing the break leaves the
        // block with that id for the error message.
        int id = 2131296355;
        missing:
        {
            ViewStub firstSectionStub = (ViewStub) ViewFinder.findChildViewById(view, 2131296355);
            if (firstSectionStub == null) break missing;
            id = 2131296366;
            ViewStub secondSectionStub = (ViewStub) ViewFinder.findChildViewById(view, 2131296366);
            if (secondSectionStub == null) break missing;
            id = 2131296382;
            ViewStub thirdSectionStub = (ViewStub) ViewFinder.findChildViewById(view, 2131296382);
            if (thirdSectionStub == null) break missing;
            id = 2131296394;
            CardView toneColorsCard = (CardView) ViewFinder.findChildViewById(view, 2131296394);
            if (toneColorsCard == null) break missing;
            id = 2131296395;
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296395) == null) break missing;
            id = 2131296396;
            ImageView toneSectionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296396);
            if (toneSectionIcon == null) break missing;
            id = 2131296397;
            FrameLayout toneSectionIconFrame = (FrameLayout) ViewFinder.findChildViewById(view, 2131296397);
            if (toneSectionIconFrame == null) break missing;
            id = 2131296398;
            AppCompatTextView toneSectionTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296398);
            if (toneSectionTitle == null) break missing;
            id = 2131296412;
            ViewStub adminStub = (ViewStub) ViewFinder.findChildViewById(view, 2131296412);
            if (adminStub == null) break missing;
            id = 2131296424;
            if ((CardView) ViewFinder.findChildViewById(view, 2131296424) == null) break missing;
            id = 2131296425;
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296425) == null) break missing;
            id = 2131296426;
            ImageView gameSectionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296426);
            if (gameSectionIcon == null) break missing;
            id = 2131296427;
            FrameLayout gameSectionIconFrame = (FrameLayout) ViewFinder.findChildViewById(view, 2131296427);
            if (gameSectionIconFrame == null) break missing;
            id = 2131296428;
            AppCompatTextView gameSectionTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296428);
            if (gameSectionTitle == null) break missing;
            id = 2131296434;
            AppCompatTextView writePinyinDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296434);
            if (writePinyinDescription == null) break missing;
            id = 2131296435;
            View writePinyinDivider = ViewFinder.findChildViewById(view, 2131296435);
            if (writePinyinDivider == null) break missing;
            id = 2131296436;
            LinearLayout writePinyinRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296436);
            if (writePinyinRow == null) break missing;
            id = 2131296437;
            KhanjiSwitchView writePinyinSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(view, 2131296437);
            if (writePinyinSwitch == null) break missing;
            id = 2131296438;
            AppCompatTextView writePinyinTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296438);
            if (writePinyinTitle == null) break missing;
            id = 2131296439;
            AppCompatTextView gamesHelpDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296439);
            if (gamesHelpDescription == null) break missing;
            id = 2131296440;
            View gamesHelpDivider = ViewFinder.findChildViewById(view, 2131296440);
            if (gamesHelpDivider == null) break missing;
            id = 2131296441;
            LinearLayout gamesHelpRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296441);
            if (gamesHelpRow == null) break missing;
            id = 2131296442;
            KhanjiSwitchView gamesHelpSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(view, 2131296442);
            if (gamesHelpSwitch == null) break missing;
            id = 2131296443;
            AppCompatTextView gamesHelpTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296443);
            if (gamesHelpTitle == null) break missing;
            id = 2131296453;
            AppCompatTextView timeoutDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296453);
            if (timeoutDescription == null) break missing;
            id = 2131296454;
            if (ViewFinder.findChildViewById(view, 2131296454) == null) break missing;
            id = 2131296455;
            LinearLayout timeoutRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296455);
            if (timeoutRow == null) break missing;
            id = 2131296456;
            KhanjiSwitchView timeoutSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(view, 2131296456);
            if (timeoutSwitch == null) break missing;
            id = 2131296457;
            AppCompatTextView timeoutTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296457);
            if (timeoutTitle == null) break missing;
            id = 2131296458;
            AppCompatTextView multiOptionDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296458);
            if (multiOptionDescription == null) break missing;
            id = 2131296459;
            if (ViewFinder.findChildViewById(view, 2131296459) == null) break missing;
            id = 2131296460;
            LinearLayout multiOptionRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296460);
            if (multiOptionRow == null) break missing;
            id = 2131296461;
            KhanjiSwitchView multiOptionSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(view, 2131296461);
            if (multiOptionSwitch == null) break missing;
            id = 2131296462;
            AppCompatTextView multiOptionTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296462);
            if (multiOptionTitle == null) break missing;
            id = 2131296468;
            AppCompatTextView headerDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296468);
            if (headerDescription == null) break missing;
            id = 2131296469;
            AppCompatTextView headerTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296469);
            if (headerTitle == null) break missing;
            id = 2131296470;
            AppCompatTextView pinyinModeDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296470);
            if (pinyinModeDescription == null) break missing;
            id = 2131296471;
            AppCompatTextView pinyinPreview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296471);
            if (pinyinPreview == null) break missing;
            id = 2131296472;
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296472) == null) break missing;
            id = 2131296473;
            LinearLayout pinyinModeRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296473);
            if (pinyinModeRow == null) break missing;
            id = 2131296474;
            AppCompatTextView pinyinModeTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296474);
            if (pinyinModeTitle == null) break missing;
            id = 2131296475;
            AppCompatTextView pinyinModeValue = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296475);
            if (pinyinModeValue == null) break missing;
            id = 2131296476;
            AppCompatTextView strokeTimeoutDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296476);
            if (strokeTimeoutDescription == null) break missing;
            id = 2131296477;
            if (ViewFinder.findChildViewById(view, 2131296477) == null) break missing;
            id = 2131296478;
            LinearLayout strokeTimeoutRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296478);
            if (strokeTimeoutRow == null) break missing;
            id = 2131296479;
            AppCompatTextView strokeTimeoutTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296479);
            if (strokeTimeoutTitle == null) break missing;
            id = 2131296480;
            AppCompatTextView strokeTimeoutValue = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296480);
            if (strokeTimeoutValue == null) break missing;
            id = 2131296500;
            AppCompatTextView traditionalDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296500);
            if (traditionalDescription == null) break missing;
            id = 2131296501;
            LinearLayout traditionalRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296501);
            if (traditionalRow == null) break missing;
            id = 2131296502;
            KhanjiSwitchView traditionalSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(view, 2131296502);
            if (traditionalSwitch == null) break missing;
            id = 2131296503;
            AppCompatTextView traditionalTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296503);
            if (traditionalTitle == null) break missing;
            id = 2131296504;
            AppCompatTextView styleOffPreview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296504);
            if (styleOffPreview == null) break missing;
            id = 2131296528;
            AppCompatTextView toneColorsDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296528);
            if (toneColorsDescription == null) break missing;
            id = 2131296529;
            AppCompatTextView resetColorsButton = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296529);
            if (resetColorsButton == null) break missing;
            id = 2131296530;
            LinearLayout toneColorsRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296530);
            if (toneColorsRow == null) break missing;
            id = 2131296531;
            KhanjiSwitchView toneColorsSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(view, 2131296531);
            if (toneColorsSwitch == null) break missing;
            id = 2131296532;
            AppCompatTextView toneColorsTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296532);
            if (toneColorsTitle == null) break missing;
            id = 2131296533;
            AppCompatTextView tone1Preview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296533);
            if (tone1Preview == null) break missing;
            id = 2131296534;
            AppCompatTextView tone2Preview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296534);
            if (tone2Preview == null) break missing;
            id = 2131296535;
            AppCompatTextView tone3Preview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296535);
            if (tone3Preview == null) break missing;
            id = 2131296536;
            AppCompatTextView tone4Preview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296536);
            if (tone4Preview == null) break missing;
            id = 2131296537;
            AppCompatTextView tone5Preview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296537);
            if (tone5Preview == null) break missing;
            id = 2131296538;
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296538) == null) break missing;
            id = 2131296539;
            LinearLayout tone1Row = (LinearLayout) ViewFinder.findChildViewById(view, 2131296539);
            if (tone1Row == null) break missing;
            id = 2131296540;
            LinearLayout tone2Row = (LinearLayout) ViewFinder.findChildViewById(view, 2131296540);
            if (tone2Row == null) break missing;
            id = 2131296541;
            LinearLayout tone3Row = (LinearLayout) ViewFinder.findChildViewById(view, 2131296541);
            if (tone3Row == null) break missing;
            id = 2131296542;
            LinearLayout tone4Row = (LinearLayout) ViewFinder.findChildViewById(view, 2131296542);
            if (tone4Row == null) break missing;
            id = 2131296543;
            LinearLayout tone5Row = (LinearLayout) ViewFinder.findChildViewById(view, 2131296543);
            if (tone5Row == null) break missing;
            id = 2131296544;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131296544) == null) break missing;
            id = 2131296545;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131296545) == null) break missing;
            id = 2131296546;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131296546) == null) break missing;
            id = 2131296547;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131296547) == null) break missing;
            id = 2131296548;
            if ((ImageView) ViewFinder.findChildViewById(view, 2131296548) == null) break missing;
            id = 2131296549;
            AppCompatTextView tone1Label = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296549);
            if (tone1Label == null) break missing;
            id = 2131296550;
            AppCompatTextView tone2Label = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296550);
            if (tone2Label == null) break missing;
            id = 2131296551;
            AppCompatTextView tone3Label = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296551);
            if (tone3Label == null) break missing;
            id = 2131296552;
            AppCompatTextView tone4Label = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296552);
            if (tone4Label == null) break missing;
            id = 2131296553;
            AppCompatTextView tone5Label = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296553);
            if (tone5Label == null) break missing;
            id = 2131296554;
            LinearLayout resetColorsRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296554);
            if (resetColorsRow == null) break missing;
            id = 2131296555;
            AppCompatTextView resetColorsTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296555);
            if (resetColorsTitle == null) break missing;
            id = 2131296556;
            AppCompatTextView styleDescription = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296556);
            if (styleDescription == null) break missing;
            id = 2131296557;
            AppCompatTextView styleOnPreview = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296557);
            if (styleOnPreview == null) break missing;
            id = 2131296558;
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131296558) == null) break missing;
            id = 2131296559;
            LinearLayout styleRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131296559);
            if (styleRow == null) break missing;
            id = 2131296560;
            KhanjiSwitchView styleSwitch = (KhanjiSwitchView) ViewFinder.findChildViewById(view, 2131296560);
            if (styleSwitch == null) break missing;
            id = 2131296561;
            AppCompatTextView styleTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131296561);
            if (styleTitle == null) break missing;
            id = 2131296576;
            ViewStub lastSectionStub = (ViewStub) ViewFinder.findChildViewById(view, 2131296576);
            if (lastSectionStub == null) break missing;
            id = 2131298004;
            ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, 2131298004);
            if (scrollView == null) break missing;
            // The root view is the RelativeLayout from the inflated layout; every other argument
            // was checked for null above.
            binding = new SettingsViewBinding((RelativeLayout) view, firstSectionStub, secondSectionStub, thirdSectionStub,
                    toneColorsCard, toneSectionIcon, toneSectionIconFrame, toneSectionTitle, adminStub, gameSectionIcon,
                    gameSectionIconFrame, gameSectionTitle, writePinyinDescription, writePinyinDivider, writePinyinRow,
                    writePinyinSwitch, writePinyinTitle, gamesHelpDescription, gamesHelpDivider, gamesHelpRow,
                    gamesHelpSwitch, gamesHelpTitle, timeoutDescription, timeoutRow, timeoutSwitch, timeoutTitle,
                    multiOptionDescription, multiOptionRow, multiOptionSwitch, multiOptionTitle, headerDescription,
                    headerTitle, pinyinModeDescription, pinyinPreview, pinyinModeRow, pinyinModeTitle, pinyinModeValue,
                    strokeTimeoutDescription, strokeTimeoutRow, strokeTimeoutTitle, strokeTimeoutValue,
                    traditionalDescription, traditionalRow, traditionalSwitch, traditionalTitle, styleOffPreview,
                    toneColorsDescription, resetColorsButton, toneColorsRow, toneColorsSwitch, toneColorsTitle,
                    tone1Preview, tone2Preview, tone3Preview, tone4Preview, tone5Preview, tone1Row, tone2Row, tone3Row,
                    tone4Row, tone5Row, tone1Label, tone2Label, tone3Label, tone4Label, tone5Label, resetColorsRow,
                    resetColorsTitle, styleDescription, styleOnPreview, styleRow, styleSwitch, styleTitle,
                    lastSectionStub, scrollView);
            setContentView(requireBinding().root);
            // Restoring needs the pending flag and a type name; a null Bundle, a false flag or a
            // missing name leaves no pending job.
            if (bundle != null && bundle.getBoolean(SETTINGS_DB_MAINTENANCE_PENDING, false)) {
                String typeName = bundle.getString(SETTINGS_DB_MAINTENANCE_TYPE);
                if (typeName != null) {
                    // Enum valueOf throws IllegalArgumentException for a name that is not a
                    // DatabaseMaintenanceType constant.
                    DatabaseMaintenanceType type = DatabaseMaintenanceType.valueOf(typeName);
                    if (type != null) {
                        this.databaseMaintenanceType = type;
                        // The pending flag is raised before the per-type checks; a missing input
                        // then clears it again through clearPendingMaintenance.
                        pendingDatabaseMaintenance = true;
                        switch (type) {
                            case LANGUAGE_UPDATE: {
                                String locale = bundle.getString(SETTINGS_DB_MAINTENANCE_LOCALE);
                                // A language update needs a non-blank locale; a null, empty or
                                // all-space locale such as '  ' clears every pending field instead
                                // of restoring the job.
                                if (locale != null && !StringsKt.isBlank(locale)) {
                                    pendingRepair = bundle.getBoolean(SETTINGS_DB_MAINTENANCE_REPAIR, false);
                                    pendingLocale = locale;
                                    pendingLanguageKey = bundle.getString(SETTINGS_DB_MAINTENANCE_LANGUAGE_KEY);
                                    break;
                                }
                                clearPendingMaintenance();
                                break;
                            }
                            case PROGRESS_RESET: {
                                String version = bundle.getString(SETTINGS_PROGRESS_RESET_VOCABULARY_VERSION);
                                // The version is stored before the check, and
                                // clearPendingMaintenance nulls it again when it is blank.
                                pendingVocabularyVersion = version;
                                if (version != null && !StringsKt.isBlank(version)) {
                                    break;
                                }
                                clearPendingMaintenance();
                                break;
                            }
                            default:
                                CrashReportTransformer.throwNoWhenBranchMatched();
                                return;
                        }
                    }
                }
            }
            // Read from the Bundle separately from the maintenance state, so a confirmation can be
            // pending with no job pending.
            pendingLanguageConfirmation = bundle != null
                    && bundle.getBoolean(SETTINGS_LANGUAGE_CONFIRMATION_PENDING, false);
            // The base onCreate runs after the pending fields are restored; the confirmation
            // dialog and the restarted job start only after it returns.
            super.onCreate(bundle);
            if (pendingLanguageConfirmation) {
                showLanguageUpdateConfirmation(false);
            }
            logTag = SETTINGS_TAG;
            // A restored job restarts with animate true; each start method returns without work if
            // its input was cleared above.
            if (pendingDatabaseMaintenance) {
                DatabaseMaintenanceType type = this.databaseMaintenanceType;
                if (type != null) {
                    switch (type) {
                        case LANGUAGE_UPDATE:
                            startLanguageUpdate(true);
                            break;
                        case PROGRESS_RESET:
                            startProgressReset(true);
                            break;
                        default:
                            CrashReportTransformer.throwNoWhenBranchMatched();
                            return;
                    }
                }
            }
            setUpListeners();
            LogTag tracker = AnalyticsLogger.tracker;
            StudyHelpers.getAnalytics().getClass();
            // Logged with no parameters, once per onCreate, including every recreation.
            AnalyticsLogger.logEvent(this, "settings_open", null);
            return;
        }
        CrashReportTransformer.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only request code 1042 is handled here; the base class handles everything first.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1042) {
            try {
                // An empty result array means the request was interrupted, so nothing changes.
                if (grantResults.length == 0) {
                    return;
                }
                // 0 is PERMISSION_GRANTED, so the switches are reread without animation and the
                // notification switch can now show on; a denial changes nothing here.
                if (grantResults[0] == 0) {
                    refreshNotificationSwitches(false);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Display settings are refreshed before the base onResume runs.
     */
    @Override
    public final void onResume() {
        refreshDisplaySettings();
        super.onResume();
    }

    /**
     * Writes every pending field before the base class saves its state; a null type is stored as a
     * null string, and onCreate then finds no type name and restores no job.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean(SETTINGS_DB_MAINTENANCE_PENDING, pendingDatabaseMaintenance);
        bundle.putBoolean(SETTINGS_DB_MAINTENANCE_REPAIR, pendingRepair);
        DatabaseMaintenanceType type = this.databaseMaintenanceType;
        bundle.putString(SETTINGS_DB_MAINTENANCE_TYPE, type != null ? type.name() : null);
        bundle.putString(SETTINGS_DB_MAINTENANCE_LOCALE, pendingLocale);
        bundle.putString(SETTINGS_DB_MAINTENANCE_LANGUAGE_KEY, pendingLanguageKey);
        bundle.putString(SETTINGS_PROGRESS_RESET_VOCABULARY_VERSION, pendingVocabularyVersion);
        bundle.putBoolean(SETTINGS_LANGUAGE_CONFIRMATION_PENDING, pendingLanguageConfirmation);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Registers the colour-picker result listener under COLOR_PICKER_RESULT_KEY.
     */
    @Override
    public final void registerResultListeners() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AppHost resultListener = new AppHost(0, this);
        // Bound to this activity's lifecycle; a listener registered earlier under the key is
        // replaced, so only one stays bound to it.
        fragmentManager.setFragmentResultListener(COLOR_PICKER_RESULT_KEY, this, resultListener);
        // The view may be absent from the layout; its click goes to SettingsClickListener3 with 25
        // only when it is found.
        View view = findViewById(2131298166);
        if (view != null) {
            view.setOnClickListener(new SettingsClickListener3(this, 25));
        }
    }

    /**
     * Five keys get their own labels; any other key, including an unknown one, gets the default
     * label. A switch on a String calls hashCode on the key, so key must not be null.
     */
    public final String getToleranceLabel(String key) {
        switch (key) {
            case "KEY_TOLERANCE_LOW":
                return getString(2131711487);
            case "KEY_TOLERANCE_VERY_LOW":
                return getString(2131711490);
            case "KEY_TOLERANCE_HIGH":
                return getString(2131711486);
            case "KEY_TOLERANCE_VERY_HIGH":
                return getString(2131711489);
            default:
                break;
        }
        return getString(2131711488);
    }

    /**
     * Picks the status and navigation bar colours from the activity state and applies them. The
     * status bar takes a fixed colour while isHintShowing is set, otherwise the app-version
     * colour.
     */
    public final void applyWindowColors() {
        boolean night = isHintShowing;
        int statusBarColor;
        if (night) {
            statusBarColor = getColor(2131099686);
        } else {
            int appVersion = DictionaryApplication.appVersion;
            // appVersion 4, 5 and 13 each pick their own colour; 1 and any other value share the
            // default one.
            statusBarColor = appVersion != 1
                    ? appVersion != 4 ? appVersion != 5 ? appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                    : getColor(2131099759) : getColor(2131099754);
        }
        int navBarColor;
        // The navigation bar colour is chosen in priority order: isBackPending gives the
        // app-version colour, then a visible panel, then isHintShowing, then the themed navigation
        // bar, then a fixed default. With isHintShowing set and no back pending or panel, both
        // bars take the same colour.
        if (isBackPending) {
            int appVersion = DictionaryApplication.appVersion;
            navBarColor = appVersion != 1
                    ? appVersion != 4 ? appVersion != 5 ? appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                    : getColor(2131099759) : getColor(2131099754);
        } else if (isPanelVisible()) {
            navBarColor = getColor(2131099841);
        } else if (night) {
            navBarColor = getColor(2131099686);
        } else if (useThemedNavigationBar()) {
            int appVersion = DictionaryApplication.appVersion;
            navBarColor = appVersion != 1
                    ? appVersion != 4 ? appVersion != 5 ? appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                    : getColor(2131099759) : getColor(2131099754);
        } else {
            navBarColor = getColor(2131099770);
        }
        ViewUtils.setStatusBarColor(this, statusBarColor);
        ViewUtils.setNavigationBarColor(this, navBarColor);
    }

    /**
     * Sets the reading card from stored values: text size and tolerance labels, the four switches
     * and the tolerance row's enabled state, then the row descriptions. No-op while the card is
     * null; the flag is lowered in finally.
     */
    public final void refreshReadingSwitches(boolean animate) {
        ListSettingsBinding reading = this.readingBinding;
        if (reading == null) {
            return;
        }
        isUpdatingReading = true;
        try {
            TextView textSizeValue = reading.readingTextSizeValue;
            Object lock = AppDataAccess.lock;
            AppContainer.getDataAccess().getClass();
            textSizeValue.setText(getReadingTextSizeLabel(AppDataAccess.getReadingTextSize(this)));
            TextView toleranceValue = reading.toleranceValue;
            AppContainer.getDataAccess().getClass();
            toleranceValue.setText(getToleranceLabel(AppDataAccess.getStrokeTolerance(this)));
            AppContainer.getDataAccess().getClass();
            boolean autoDifficulty = AppDataAccess.isWritingAutoDifficultyEnabled(this);
            reading.autoDifficultySwitch.setChecked(autoDifficulty, animate);
            // The tolerance row is usable only in manual difficulty: with auto difficulty on it is
            // dimmed to 0.42 and disabled, with it off it is at full alpha and enabled.
            boolean manualDifficulty = !autoDifficulty;
            ListSettingsBinding reading1 = this.readingBinding;
            if (reading1 != null) {
                View toleranceRow = reading1.toleranceRow;
                toleranceRow.setAlpha(!autoDifficulty ? 1.0F : 0.42F);
                toleranceRow.setEnabled(manualDifficulty);
                toleranceRow.setClickable(manualDifficulty);
                toleranceRow.setFocusable(manualDifficulty);
                reading1.toleranceValue.setEnabled(manualDifficulty);
            }
            KhanjiSwitchView gridSwitch = reading.gridSwitch;
            AppContainer.getDataAccess().getClass();
            gridSwitch.setChecked(AppDataAccess.isGridEnabled(this), animate);
            KhanjiSwitchView strokeAnimationSwitch = reading.strokeAnimationSwitch;
            AppContainer.getDataAccess().getClass();
            strokeAnimationSwitch.setChecked(AppDataAccess.isStrokeAnimationEnabled(this), animate);
            KhanjiSwitchView strokeCompletionSwitch = reading.strokeCompletionSwitch;
            AppContainer.getDataAccess().getClass();
            strokeCompletionSwitch.setChecked(AppDataAccess.isStrokeAnimationOnCompletionEnabled(this), animate);
        } finally {
            isUpdatingReading = false;
        }
        updateReadingAccessibility();
    }

    /**
     * Returns the label of the language option whose analyticsLocale equals the stored content
     * language code, or that code upper-cased when no option matches.
     */
    public final String getCurrentLanguageName() {
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        String current = AppDataAccess.getContentLanguageCode(this);
        Iterator iterator = getLanguageOptions().iterator();
        Object obj;
        // A linear search that stops at the first match; obj ends as null when the iterator runs
        // out.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
        } while (!((AppSettingsLanguageContentOption) obj).analyticsLocale.equals(current));
        AppSettingsLanguageContentOption option = (AppSettingsLanguageContentOption) obj;
        if (option != null) {
            return option.label;
        }
        // Locale.US upper-casing keeps the result the same on every device; an unmatched code 'xx'
        // shows as 'XX'.
        Locale locale = Locale.US;
        return current.toUpperCase(locale);
    }

    /**
     * Modes 2, 3 and 4 get their own labels; mode 1 and any other value share the same default
     * label.
     */
    public final String getPinyinModeLabel(int mode) {
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode != 4) {
                        return getString(2131708891);
                    }
                    return getString(2131714059);
                }
                return getString(2131708893);
            }
            return getString(2131708892);
        }
        return getString(2131708891);
    }

    /**
     * Reruns setUpListeners after the base class has handled the change, so the admin tools are
     * inflated and wired, or hidden, to match the new admin state.
     */
    @Override
    public final void onAdminStateChanged() {
        super.onAdminStateChanged();
        setUpListeners();
    }

    /**
     * On API 33 and above, a missing POST_NOTIFICATIONS permission gives false without reading the
     * setting; otherwise the stored notifications flag decides.
     */
    public final boolean canPostNotifications() {
        if (Build.VERSION.SDK_INT >= 33 && !hasAllPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"})) {
            return false;
        }
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        return AppDataAccess.isNotificationsEnabled(this);
    }

    /**
     * Delegates to AppDataAccess, reading the login state from this activity's context.
     */
    public final boolean isUserLoggedIn() {
        return AppDataAccess.isUserLoggedIn(this);
    }

    /** Database work is still running, so a change that would restart it has to wait. */
    public final void showPendingWorkMessage() {
        // A short toast with the in-progress string.
        Toast.makeText(this, getString(es.cyrodor.hskdictionarylite.R.string.in_progress_wait), Toast.LENGTH_SHORT).show();
    }

    /** Sets every control from the stored values again; sections not inflated yet are skipped. */
    public final void refreshSettings(boolean animate) {
        // The card refreshes return early on their own null cards, but refreshOptionsSwitches and
        // refreshToggleSwitches go through requireBinding and throw if onCreate has not built the
        // binding.
        refreshOptionsSwitches(animate);
        refreshToggleSwitches(animate);
        refreshReadingSwitches(animate);
        refreshTextSizeSwitch(animate);
        refreshNotificationSwitches(animate);
        refreshDisplaySwitches(animate);
        refreshToggleButtons();
        refreshAdminButtons();
    }

    /**
     * Sets the status bar to the app-version colour and the navigation bar to a fixed colour;
     * appVersion 4, 5 and 13 pick their own status colour and the rest share the default.
     */
    @Override
    public final void loadContent() {
        int appVersion = DictionaryApplication.appVersion;
        ViewUtils.setSystemBarColors(this,
                appVersion != 1
                        ? appVersion != 4 ? appVersion != 5 ? appVersion != 13 ? getColor(2131099754) : getColor(2131099764) : getColor(2131099760)
                        : getColor(2131099759) : getColor(2131099754), getColor(2131099770));
    }

    /** The database rebuild (recreate or language update) runs as the pending language update. */
    public final void startDatabaseMaintenance(boolean animate) {
        startLanguageUpdate(animate);
    }

    /** Whether the panel dialogs can show on this screen. */
    public final boolean canHandleIntent() {
        return hasAllPanelViews();
    }

    /**
     * Shows the repair or update message, clears the navigation buttons and launches the update
     * coroutine for pendingLocale. Returns without doing anything when no locale is pending.
     */
    public final void startLanguageUpdate(boolean animate) {
        String locale = this.pendingLocale;
        if (locale == null) {
            return;
        }
        showPanelMessage(pendingRepair ? getString(2131689823) : getString(2131690238));
        setupNavigationButtons(null);
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed; onCreate restarts it from the saved pending fields. The last int
        // passed to DictionaryLoadCoroutine is 0 here and 1 in startProgressReset.
        CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DictionaryLoadCoroutine(this, locale, animate, null, 0), 3);
    }

    /**
     * Shows the reset message, clears the navigation buttons and launches the reset coroutine for
     * pendingVocabularyVersion. Returns without doing anything when no version is pending.
     */
    public final void startProgressReset(boolean animate) {
        String version = this.pendingVocabularyVersion;
        if (version == null) {
            return;
        }
        showPanelMessage(getString(2131711482));
        setupNavigationButtons(null);
        CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new DictionaryLoadCoroutine(this, version, animate, null, 1), 3);
    }

    /**
     * Opens the colour picker for one tone only while tone colours are on; otherwise the tap does
     * nothing. The picker receives the tone number and the current colour as int arguments.
     */
    public final void showColorPicker(int tone, String currentColor) {
        Object lock = AppDataAccess.lock;
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isToneColorsEnabled(this)) {
            AppUtils2.vibrateAndFlash(requireBinding().toneColorsCard);
            LogTag tracker = AnalyticsLogger.tracker;
            AnalyticsLogger analytics = StudyHelpers.getAnalytics();
            Map topicParams = Collections.singletonMap("action_type", TOAST_CHANGE_COLOR);
            analytics.getClass();
            AnalyticsLogger.logEvent(this, "settings_action", topicParams);
            logTag.getClass();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // A picker already present under COLOR_PICKER_DIALOG_TAG blocks a second one, so a
            // double tap opens one dialog.
            if (fragmentManager.findFragmentByTag(COLOR_PICKER_DIALOG_TAG) == null) {
                ColorPickerDialog dialog = new ColorPickerDialog();
                Bundle arguments = new Bundle();
                arguments.putInt("tone", tone);
                Integer parsedColor = CoreUtils.parseHexColor(currentColor);
                // A colour that parseHexColor cannot read falls back to opaque black (0xFF000000).
                arguments.putInt("color", parsedColor != null ? parsedColor.intValue() : -16777216);
                dialog.setArguments(arguments);
                dialog.show(fragmentManager, COLOR_PICKER_DIALOG_TAG);
                return;
            }
        }
    }

    /**
     * Logs and may vibrate on every call, writes only on a mismatch, then recomputes toggleIconRes
     * and refreshes the display card.
     */
    public final void onAccessibleColorsToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", TOAST_ACCESSIBILITY_COLORS);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
        Object lock = AppDataAccess.lock;
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object systemService = getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isAccessibleColorsEnabled(this) != isChecked) {
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            // Stores the negation of the current KEY_ACCESSIBLE_COLORS value as read by
            // hasKeyChecked, so the write flips the value and relies on the mismatch check to
            // match isChecked.
            AppUtils3.putBoolean(this, "KEY_ACCESSIBLE_COLORS", !AppUtils3.hasKeyChecked(this, "KEY_ACCESSIBLE_COLORS"));
        }
        AppContainer.getDataAccess().getClass();
        // toggleIconRes is recomputed after the write, so the next admin button refresh uses the
        // on background that matches the new setting.
        toggleIconRes = AppDataAccess.isAccessibleColorsEnabled(this) ? 2131230807 : 2131230806;
        refreshDisplaySwitches(true);
    }

    /**
     * Same order as the other display handlers: log, optional pulse from the button-vibration
     * setting, write KEY_BUTTONS_ANIMATIONS only on a mismatch, then refresh the display card.
     */
    public final void onButtonsAnimationsToggled(View clickedView, boolean isChecked) {
        AppUtils2.vibrateAndFlash(clickedView);
        LogTag tracker = AnalyticsLogger.tracker;
        AnalyticsLogger analytics = StudyHelpers.getAnalytics();
        Map topicParams = Collections.singletonMap("action_type", TOAST_BUTTONS_ANIMATIONS);
        analytics.getClass();
        AnalyticsLogger.logEvent(this, "settings_action", topicParams);
        Object lock = AppDataAccess.lock;
        if (AppDataAccess.isButtonVibrationEnabled(this)) {
            Object systemService = getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
        }
        AppContainer.getDataAccess().getClass();
        if (AppDataAccess.isButtonsAnimationsEnabled(this) != isChecked) {
            AppContainer.getDataAccess().getClass();
            LogTag keyCache = AppSettings2.keyCache;
            AppUtils4.getSettingsInstance().getClass();
            AppSettings2.toggleFlag(this, "KEY_BUTTONS_ANIMATIONS", true);
        }
        refreshDisplaySwitches(true);
    }
}
