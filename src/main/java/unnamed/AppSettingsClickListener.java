/*
 * Handles every click on the settings screen with one switch on actionId, which each constructor
 * fixes, and works on the AppSettingsView it is given. Most branches first give haptic feedback
 * when button vibration is on. Some then open a single-choice dialog: its labels are built from an
 * options array, the item matching the stored value is pre-checked, and the same array goes to a
 * helper listener that handles the pick. Others flip a stored flag and pass the new value to one
 * of the view's toggle handlers, or write admin flags to "MODULE_PREFERENCES" and refresh the
 * buttons. Some start maintenance work through the view's pending fields. Branches that need a
 * section binding do nothing while it is null; branches that read `binding` throw until it is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrodor.baselibrary.mvp.view.dictionaryapp.DictionaryAppHomeView;
import com.cyrodor.baselibrary.mvp.view.home.HomeDashboardView;
import com.cyrodor.baselibrary.mvp.view.home.HomeView;
import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.appcompat.app.AlertDialog;

/**
 * One instance serves one button, so a click costs only a jump to the branch for this instance's
 * actionId.
 */
public final class AppSettingsClickListener implements View.OnClickListener {
    // Selects which settings action this listener performs on click.
    public final int actionId;
    /**
     * The activity every branch reads preferences from and uses as the Context for dialogs, the
     * vibrator service and intents.
     */
    public final AppSettingsView settingsView;
    /** The admin content tool a kind-29 listener switches on and off. */
    public final AdminDebugConfig config;

    /**
     * The tag only selects this overload and is never read; actionId 4 runs the branch that does
     * nothing but vibrate.
     */
    public AppSettingsClickListener(AppSettingsView appSettingsView, VibrateOnlyTag tag) {
        this.actionId = 4;
        this.settingsView = appSettingsView;
        this.config = null;
    }

    /**
     * Any int is accepted here; values outside 0 to 29 reach the default branch in onClick.
     */
    public AppSettingsClickListener(AppSettingsView appSettingsView, int actionId) {
        this.actionId = actionId;
        this.settingsView = appSettingsView;
        this.config = null;
    }

    /** An admin content tool's button: a click flips the tool's flag and relabels the button. */
    public AppSettingsClickListener(AppSettingsView appSettingsView, AdminDebugConfig config) {
        // Fixing actionId at 29 sends every click to the branch that reads config's key, button
        // and label.
        this.actionId = 29;
        this.settingsView = appSettingsView;
        this.config = config;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked View argument is never read; every branch gets its buttons from the
        // settingsView bindings.
        int actionId = this.actionId;
        AppSettingsView appSettingsView = this.settingsView;
        switch (actionId) {
            case 0: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                // The shortcuts section binding is null until that section is set up, and a click
                // then does nothing.
                CardSettingsBinding cardSettingsBinding = appSettingsView.shortcutsBinding;
                if (cardSettingsBinding != null) {
                    // The button is flashed before the vibration check, so the visual feedback
                    // appears even when vibration is off.
                    AppUtils2.vibrateAndFlash(cardSettingsBinding.reminderTimeButton);
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        // The waveform is a double pulse: 0 ms delay, 30 ms at amplitude 150, 20
                        // ms off, 30 ms at 150 again; repeat index -1 plays it once. The same
                        // pattern recurs in the other branches.
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // The picker opens on the stored reminder hour and minute, and its 24-hour
                    // mode follows the device's clock format setting; TimePickerListener receives
                    // the chosen time.
                    TimePickerDialog timePickerDialog = new TimePickerDialog(appSettingsView, new TimePickerListener(appSettingsView), Checks.getReminderHour(appSettingsView), Checks.getReminderMinute(appSettingsView), DateFormat.is24HourFormat(appSettingsView));
                    timePickerDialog.show();
                    return;
                }
                return;
            }
            case 1: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                CardSettingsBinding cardSettingsBinding = appSettingsView.shortcutsBinding;
                if (cardSettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(cardSettingsBinding.languageButton);
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // Labels are taken in list order, so item i in the dialog is
                    // languageOptions.get(i), the same list ChoiceClickListener gets.
                    List languageOptions = AppSettingsView.languageOptions();
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(languageOptions, 10));
                    Iterator it = languageOptions.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((AppSettingsLanguageContentOption) it.next()).label);
                    }
                    String[] labels = (String[]) arrayList.toArray(new String[0]);
                    Object lock2 = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    // The preferred language is read once, before the scan, and compared with each
                    // option's analyticsLocale.
                    String preferredLanguage = AppDataAccess.getPreferredLanguage(appSettingsView);
                    int selected = -1;
                    int index = 0;
                    // A linear scan where the first option whose analyticsLocale equals the stored
                    // language wins; index counts positions so it lines up with labels.
                    for (AppSettingsLanguageContentOption option : (List<AppSettingsLanguageContentOption>) languageOptions) {
                        if (option.analyticsLocale.equals(preferredLanguage)) {
                            selected = index;
                            break;
                        }
                        index++;
                    }
                    // When no option matches, selected stays -1 and the first language is
                    // pre-checked instead. For example, if the stored value is "xx" and no option
                    // has that analyticsLocale, checkedItem is 0.
                    int checkedItem = selected >= 0 ? selected : 0;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appSettingsView);
                    alertDialogBuilder.setTitle(appSettingsView.getString(2131692209));
                    // The same ChoiceClickListener type serves the theme dialog; this branch
                    // passes 1 where that one passes 0.
                    alertDialogBuilder.setSingleChoiceItems((CharSequence[]) labels, checkedItem, new ChoiceClickListener(appSettingsView, languageOptions, 1));
                    alertDialogBuilder.setNegativeButton(appSettingsView.getString(2131690440), null);
                    alertDialogBuilder.show();
                    return;
                }
                return;
            }
            case 2: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // Colour slot 1 opens with its stored tone; the colour-picker branches neither
                // flash a button nor vibrate.
                appSettingsView.showColorPicker(1, AppDataAccess.getColorTone1(appSettingsView));
                return;
            }
            case 3: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                SmallSettingsBinding statsBinding = appSettingsView.statsBinding;
                if (statsBinding != null) {
                    // The audio-speed row lives in the stats section binding, so nothing happens
                    // while that binding is null.
                    AppUtils2.vibrateAndFlash((LinearLayout) statsBinding.audioSpeedRow);
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    StudyHelpers.getAnalyticsLogger();
                    // Logs a "settings_action" event whose only parameter is action_type =
                    // "audio_speed".
                    AnalyticsLogger.logEvent(appSettingsView, "settings_action", Collections.singletonMap("action_type", "audio_speed"));
                    // Five playback multipliers; their order fixes both the label order and the
                    // index SpeedClickListener maps back to a speed.
                    float[] speeds = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f};
                    ArrayList arrayList = new ArrayList(5);
                    for (int i = 0; i < 5; i++) {
                        arrayList.add(appSettingsView.getTextSizeLabel(speeds[i]));
                    }
                    String[] labels = (String[]) arrayList.toArray(new String[0]);
                    int selected = -1;
                    // The stored phrase-audio speed is re-read on each pass and compared with
                    // exact float equality, so only one of these five values can match.
                    for (int i = 0; i < 5; i++) {
                        float speed = speeds[i];
                        Object lock2 = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        // Example: a stored 1.0f matches at i = 2, so the third label is
                        // pre-checked; a stored 1.1f matches nothing, and checkedItem falls back
                        // to 0, the 0.5 entry.
                        if (speed == AppDataAccess.getPhraseAudio(appSettingsView)) {
                            selected = i;
                            break;
                        }
                    }
                    int checkedItem = selected >= 0 ? selected : 0;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appSettingsView);
                    alertDialogBuilder.setTitle(appSettingsView.getString(2131689771));
                    // SpeedClickListener gets the same speeds array; mode 0 here and mode 1 in
                    // case 5 share one listener class.
                    alertDialogBuilder.setSingleChoiceItems((CharSequence[]) labels, checkedItem, new SpeedClickListener(appSettingsView, speeds, 0));
                    alertDialogBuilder.setNegativeButton(appSettingsView.getString(2131690440), null);
                    alertDialogBuilder.show();
                    return;
                }
                return;
            }
            // Case 4 gives only the vibration feedback: no flash, dialog or stored change.
            case 4: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    return;
                }
                return;
            }
            case 5: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                // The stroke animation speed button is in the reading section binding; a null
                // binding makes the click a no-op.
                ListSettingsBinding listSettingsBinding = appSettingsView.readingBinding;
                if (listSettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(listSettingsBinding.strokeAnimationSpeedButton);
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // This branch logs through the view's trackSettingActionAlt helper instead of
                    // calling AnalyticsLogger directly as case 3 does.
                    appSettingsView.trackSettingActionAlt("stroke_animation_speed");
                    float[] speeds = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f};
                    ArrayList arrayList = new ArrayList(5);
                    for (int i = 0; i < 5; i++) {
                        // Same five multipliers as audio speed, labelled through the
                        // reading-specific label helper.
                        arrayList.add(appSettingsView.getReadingTextSizeLabel(speeds[i]));
                    }
                    String[] labels = (String[]) arrayList.toArray(new String[0]);
                    int selected = -1;
                    for (int i = 0; i < 5; i++) {
                        float speed = speeds[i];
                        Object lock2 = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        // Matching uses exact float equality against the stored reading speed,
                        // re-read on each pass; no match pre-checks 0.5.
                        if (speed == AppDataAccess.getReadingSpeed(appSettingsView)) {
                            selected = i;
                            break;
                        }
                    }
                    int checkedItem = selected >= 0 ? selected : 0;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appSettingsView);
                    alertDialogBuilder.setTitle(appSettingsView.getString(2131689847));
                    alertDialogBuilder.setSingleChoiceItems((CharSequence[]) labels, checkedItem, new SpeedClickListener(appSettingsView, speeds, 1));
                    alertDialogBuilder.setNegativeButton(appSettingsView.getString(2131690440), null);
                    alertDialogBuilder.show();
                    return;
                }
                return;
            }
            case 6: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // While automatic writing difficulty is on, the click is ignored entirely, with no
                // flash and no vibration.
                if (!AppDataAccess.isWriteStrokesAutoDifficulty(appSettingsView)) {
                    ListSettingsBinding listSettingsBinding = appSettingsView.readingBinding;
                    if (listSettingsBinding != null) {
                        AppUtils2.vibrateAndFlash(listSettingsBinding.toleranceLevelButton);
                        AppContainer.getInstance().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                            Object systemService = appSettingsView.getSystemService("vibrator");
                            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        appSettingsView.trackSettingActionAlt("writing_difficulty");
                        // Keys run from very high to very low tolerance, and a key's position is
                        // the dialog index ToleranceClickListener maps back.
                        String[] toleranceKeys = {"KEY_TOLERANCE_VERY_HIGH", "KEY_TOLERANCE_HIGH", "KEY_TOLERANCE_MEDIUM", "KEY_TOLERANCE_LOW", "KEY_TOLERANCE_VERY_LOW"};
                        ArrayList arrayList = new ArrayList(5);
                        for (int i = 0; i < 5; i++) {
                            arrayList.add(appSettingsView.getToleranceLabel(toleranceKeys[i]));
                        }
                        String[] labels = (String[]) arrayList.toArray(new String[0]);
                        Object lock2 = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        // indexOf gives -1 when the stored key is not in the array, which picks
                        // item 0. For example, a stored "KEY_TOLERANCE_MEDIUM" gives index 2.
                        int index = ArrayUtils2.indexOf(toleranceKeys, AppDataAccess.getWriteStrokesTolerance(appSettingsView));
                        int checkedItem = index >= 0 ? index : 0;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appSettingsView);
                        alertDialogBuilder.setTitle(appSettingsView.getString(2131689864));
                        // Mode 2 with a String array; case 22 reuses the same listener class with
                        // an int array and mode 0.
                        alertDialogBuilder.setSingleChoiceItems((CharSequence[]) labels, checkedItem, new ToleranceClickListener(appSettingsView, toleranceKeys, 2));
                        alertDialogBuilder.setNegativeButton(appSettingsView.getString(2131690440), null);
                        alertDialogBuilder.show();
                    }
                }
                return;
            }
            case 7: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // Colour slot 2 opens with stored tone 2.
                appSettingsView.showColorPicker(2, AppDataAccess.getColorTone2(appSettingsView));
                return;
            }
            case 8: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                AppSettingsViewHolder displaySettingsBinding = appSettingsView.displayBinding;
                if (displaySettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(displaySettingsBinding.themeButton);
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // Each pair maps a mode to its label, and the order Light, Dark, Auto fixes
                    // the indices 0, 1 and 2.
                    Pair2[] options = new Pair2[3];
                    options[0] = new Pair2(AppearanceMode.LIGHT, appSettingsView.getString(2131706821));
                    options[1] = new Pair2(AppearanceMode.DARK, appSettingsView.getString(2131691729));
                    options[2] = new Pair2(AppearanceMode.AUTO, appSettingsView.getString(2131711799));
                    // The same list feeds the labels, the pre-check scan and ChoiceClickListener,
                    // so their indices agree.
                    List themeOptions = ListUtils2.asList(options);
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(themeOptions, 10));
                    Iterator it = themeOptions.iterator();
                    while (it.hasNext()) {
                        arrayList.add((String) ((Pair2) it.next()).second);
                    }
                    String[] labels = (String[]) arrayList.toArray(new String[0]);
                    int selected = -1;
                    int index = 0;
                    for (Pair2 option : (List<Pair2>) themeOptions) {
                        Object mode = option.first;
                        Object lock2 = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        // Compared with ==, so the stored mode must be the very object held in one
                        // of the pairs; the stored mode is re-read for each pair.
                        if (mode == AppDataAccess.getAppearanceMode(appSettingsView)) {
                            selected = index;
                            break;
                        }
                        index++;
                    }
                    // With no match the first option, Light, is pre-checked.
                    int checkedItem = selected < 0 ? 0 : selected;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appSettingsView);
                    alertDialogBuilder.setTitle(appSettingsView.getString(2131689768));
                    // The theme list goes to ChoiceClickListener with mode 0.
                    alertDialogBuilder.setSingleChoiceItems((CharSequence[]) labels, checkedItem, new ChoiceClickListener(appSettingsView, themeOptions, 0));
                    // Unlike the other dialogs, the cancel text is given as a resource, so styled
                    // text is kept.
                    alertDialogBuilder.setNegativeButton(2131690440, null);
                    alertDialogBuilder.show();
                    return;
                }
                return;
            }
            case 9: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // Colour slot 3 opens with stored tone 3.
                appSettingsView.showColorPicker(3, AppDataAccess.getColorTone3(appSettingsView));
                return;
            }
            case 10: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                AppSettingsViewHolder displaySettingsBinding = appSettingsView.displayBinding;
                if (displaySettingsBinding != null) {
                    // Unlike most branches, the analytics event here is logged before the
                    // vibration check.
                    AppUtils2.vibrateAndFlash(displaySettingsBinding.itemRow7);
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(appSettingsView, "settings_action", Collections.singletonMap("action_type", "restart_progress"));
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    int appVersion = DictionaryApplication.appVersion;
                    // For app versions 14, 15 and 21 to 24 the message is formatted with another
                    // string resource; for every other version the literal "3.0" fills its
                    // placeholder.
                    String string = (appVersion == 15 || appVersion == 14 || appVersion == 21 || appVersion == 22 || appVersion == 23 || appVersion == 24) ? appSettingsView.getString(2131709725, appSettingsView.getString(2131689866)) : appSettingsView.getString(2131709724, "3.0");
                    // Code 3 picks the action SettingsResetTask runs when the confirm button is
                    // pressed.
                    SettingsResetTask dialogButtonAction = new SettingsResetTask(appSettingsView, 3);
                    // The banner image is added before the dialog is shown.
                    AppUtils3.addBannerImage(appSettingsView, 2131231727, null);
                    // The confirm button runs SettingsResetTask; the long run of flags and the
                    // trailing int are the same ones case 11 passes.
                    BaseDictionaryActivity.showDialogWithOptions(appSettingsView, appSettingsView.getString(2131709726), string, appSettingsView.getString(2131710562), appSettingsView.getString(2131707566), dialogButtonAction, null, null, true, 0L, true, false, false, true, false, null, false, null, 515392);
                }
                return;
            }
            case 11: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                AppSettingsViewHolder displaySettingsBinding = appSettingsView.displayBinding;
                if (displaySettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(displaySettingsBinding.itemRow8);
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(appSettingsView, "settings_action", Collections.singletonMap("action_type", "restore_preferences"));
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // Code 2 picks the action SettingsResetTask runs when the confirm button is
                    // pressed.
                    SettingsResetTask dialogButtonAction = new SettingsResetTask(appSettingsView, 2);
                    // Same banner as the restart dialog in case 10.
                    AppUtils3.addBannerImage(appSettingsView, 2131231727, null);
                    String title = appSettingsView.getString(2131689834);
                    String message = appSettingsView.getString(2131689833);
                    // The title, message and button texts come from resources; the confirm button
                    // triggers the reset task with code 2.
                    BaseDictionaryActivity.showDialogWithOptions(appSettingsView, title, message, appSettingsView.getString(2131689832), appSettingsView.getString(2131690440), dialogButtonAction, null, null, true, 0L, true, false, false, true, false, null, false, null, 515392);
                }
                return;
            }
            case 12: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                AppSettingsViewHolder displaySettingsBinding = appSettingsView.displayBinding;
                if (displaySettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(displaySettingsBinding.itemRow6);
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(appSettingsView, "settings_action", Collections.singletonMap("action_type", "repair_data"));
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    AppContainer.getInstance().getClass();
                    // The locale is read before the guard, but it is only used when maintenance
                    // actually starts.
                    Locale locale = AppDataAccess.getLocale(appSettingsView);
                    // Repeated clicks while a maintenance run is pending are ignored, so the
                    // database is never recreated twice at once.
                    if (!appSettingsView.pendingDatabaseMaintenance) {
                        // All pending fields are filled in before startDatabaseMaintenance runs:
                        // the type is a database recreation, repair is flagged, the current locale
                        // is kept as a language tag such as "zh-CN", and the language key is
                        // cleared.
                        appSettingsView.pendingDatabaseMaintenance = true;
                        appSettingsView.databaseMaintenanceType = DatabaseMaintenanceType.RECREATE_DATABASE;
                        appSettingsView.pendingRepair = true;
                        appSettingsView.pendingLocale = locale.toLanguageTag();
                        appSettingsView.pendingLanguageKey = null;
                        appSettingsView.startDatabaseMaintenance(false);
                    }
                }
                return;
            }
            case 13: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                appSettingsView.showColorPicker(4, AppDataAccess.getColorTone4(appSettingsView));
                return;
            }
            case 14: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                AppSettingsViewHolder displaySettingsBinding = appSettingsView.displayBinding;
                if (displaySettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(displaySettingsBinding.itemRow9);
                    StudyHelpers.getAnalyticsLogger();
                    AnalyticsLogger.logEvent(appSettingsView, "settings_action", Collections.singletonMap("action_type", "accessibility_text_size"));
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // Try the most specific settings screen first, falling back to broader ones.
                    Iterator it = ListUtils2.asList(new String[]{"android.settings.ACCESSIBILITY_SETTINGS", "android.settings.DISPLAY_SETTINGS", "android.settings.SETTINGS"}).iterator();
                    // Each intent action is tried in order; the first startActivity that succeeds
                    // ends the click.
                    while (it.hasNext()) {
                        try {
                            Intent intent = new Intent((String) it.next());
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(268435456);
                            appSettingsView.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached only when all three actions failed; the fallback dialog is shown
                    // only when canHandleIntent returns true.
                    if (!appSettingsView.canHandleIntent()) {
                        return;
                    }
                    AppUtils3.addBannerImage(appSettingsView, 2131231721, null);
                    String title = appSettingsView.getString(2131711794);
                    String message = appSettingsView.getString(2131689535);
                    // An information dialog with one button and no action attached to it.
                    BaseDictionaryActivity.showDialogWithOptions(appSettingsView, title, message, appSettingsView.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false, false, Boolean.FALSE, false, null, 475000);
                    return;
                }
                return;
            }
            case 15: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // Colour slot 5 opens with stored tone 5.
                appSettingsView.showColorPicker(5, AppDataAccess.getColorTone5(appSettingsView));
                return;
            }
            case 16: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                ViewHolder toolsSettingsBinding = appSettingsView.toolsBinding;
                if (toolsSettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(toolsSettingsBinding.adminResetButton);
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    AppContainer.getInstance().getClass();
                    // The admin force flags are always cleared, whatever the security mode.
                    AppDataAccess.clearAdminForceFlags(appSettingsView);
                    AppContainer.getInstance().getClass();
                    // KEY_ADMIN_MODE is removed only when KEY_ADMIN_SECURITY_MODE is true;
                    // otherwise the admin mode key stays as it was.
                    if (ViewUtils.getPrefs(appSettingsView).getBoolean("KEY_ADMIN_SECURITY_MODE", false)) {
                        SharedPreferences prefs = ViewUtils.getPrefs(appSettingsView);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("KEY_ADMIN_MODE");
                        // apply() writes asynchronously, so the removal is in memory at once but
                        // may reach disk after the dialog is shown.
                        editor.apply();
                    }
                    String message = appSettingsView.getString(2131689590);
                    BaseDictionaryActivity.showDialogWithOptions(appSettingsView, null, message, appSettingsView.getString(2131689529), null, null, null, null, false, 0L, false, false, false, false, false, null, false, null, 523128);
                    // The selected language goes back to 0 and the listeners are rebuilt, so the
                    // buttons reflect the cleared flags.
                    appSettingsView.selectedLanguage = 0;
                    appSettingsView.setUpListeners();
                }
                return;
            }
            case 17: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                ViewHolder toolsSettingsBinding = appSettingsView.toolsBinding;
                if (toolsSettingsBinding != null) {
                    AppUtils2.vibrateAndFlash(toolsSettingsBinding.apiEnvironmentButton);
                    Object lock = AppDataAccess.lock;
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // Two environment labels; their order must match the pre-check below, where 0
                    // means pro and 1 the other environment.
                    String[] environments = {appSettingsView.getString(2131689665), appSettingsView.getString(2131689664)};
                    AppContainer.getInstance().getClass();
                    boolean isAdminApiEnvironmentPro = AppDataAccess.isAdminApiEnvironmentPro(appSettingsView);
                    // A pro environment pre-checks item 0, anything else item 1.
                    int checkedItem = 0;
                    if (!isAdminApiEnvironmentPro) {
                        checkedItem = 1;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appSettingsView);
                    alertDialogBuilder.setTitle(appSettingsView.getString(2131689779));
                    // There is no cancel button; AdminModeClickListener handles the pick, and
                    // tapping outside the dialog dismisses it.
                    alertDialogBuilder.setSingleChoiceItems((CharSequence[]) environments, checkedItem, new AdminModeClickListener(appSettingsView));
                    alertDialogBuilder.show();
                }
                return;
            }
            case 18: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // The new value is the inverse of the stored games-help flag, so each click
                // toggles it.
                boolean enabled = !AppDataAccess.shouldShowGamesHelp(appSettingsView);
                SettingsViewBinding settingsViewBinding = appSettingsView.binding;
                // binding is a late-initialised property: while it is null the Kotlin helper
                // throws UninitializedPropertyAccessException, and the throw null after it is
                // never reached.
                if (settingsViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The view's handler gets both the switch widget and the new value to apply.
                appSettingsView.onGamesHelpToggled(settingsViewBinding.gamesHelpToggle, enabled);
                return;
            }
            case 19: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // Unlike the sibling toggles, the stored visibility is passed as read, not
                // inverted, so onPinyinHanziToggled receives the current state.
                boolean visible = AppDataAccess.isHanziPinyinVisible(appSettingsView);
                SettingsViewBinding settingsViewBinding = appSettingsView.binding;
                if (settingsViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appSettingsView.onPinyinHanziToggled(settingsViewBinding.pinyinHanziToggle, visible);
                return;
            }
            case 20: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // The inverse of the stored hidden flag is passed on, so a click flips it.
                boolean enabled = !AppDataAccess.isHanziOptionHidden(appSettingsView);
                SettingsViewBinding settingsViewBinding = appSettingsView.binding;
                if (settingsViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appSettingsView.onMultiOptionHanziToggled(settingsViewBinding.multiOptionHanziToggle, enabled);
                return;
            }
            case 21: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // The inverse of isTimeEnabled is passed on; case 22 opens its picker only while
                // this same flag is false.
                boolean enabled = !AppDataAccess.isTimeEnabled(appSettingsView);
                SettingsViewBinding settingsViewBinding = appSettingsView.binding;
                if (settingsViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appSettingsView.onChangeTimeoutToggled(settingsViewBinding.changeTimeoutToggle, enabled);
                return;
            }
            case 22: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // The timeout picker opens only while isTimeEnabled is false, and the click is
                // ignored otherwise.
                if (!AppDataAccess.isTimeEnabled(appSettingsView)) {
                    SettingsViewBinding settingsViewBinding = appSettingsView.binding;
                    if (settingsViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils2.vibrateAndFlash(settingsViewBinding.timeoutButton);
                    AppContainer.getInstance().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                        Object systemService = appSettingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    appSettingsView.trackSettingAction("change_timeout");
                    // Timeouts of 1 to 10 seconds; the position of each value is its dialog index.
                    int[] seconds = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
                    ArrayList arrayList = new ArrayList(10);
                    for (int i = 0; i < 10; i++) {
                        int value = seconds[i];
                        // One second gets its own label; the others fill a formatted string with
                        // the number, for example "5".
                        if (value == 1) {
                            arrayList.add(appSettingsView.getString(2131689815));
                        } else {
                            arrayList.add(appSettingsView.getString(2131689817, String.valueOf(value)));
                        }
                    }
                    String[] labels = (String[]) arrayList.toArray(new String[0]);
                    Object lock2 = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    // A stored 4 gives index 3; a stored value outside 1 to 10 gives -1, which
                    // pre-checks the 1-second entry.
                    int index = ArrayUtils2.indexOf(seconds, AppDataAccess.getTimeoutSeconds(appSettingsView));
                    int checkedItem = index < 0 ? 0 : index;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appSettingsView);
                    alertDialogBuilder.setTitle(appSettingsView.getString(2131689814));
                    // The seconds array goes to ToleranceClickListener with mode 0, so a pick maps
                    // back to a whole number of seconds.
                    alertDialogBuilder.setSingleChoiceItems((CharSequence[]) labels, checkedItem, new ToleranceClickListener(appSettingsView, seconds, 0));
                    alertDialogBuilder.setNegativeButton(appSettingsView.getString(2131690440), null);
                    alertDialogBuilder.show();
                }
                return;
            }
            case 23: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                AppContainer.getInstance().getClass();
                // The inverse of whether the traditional button is shown, so each click flips it.
                boolean shown = !AppDataAccess.isTraditionalButtonShown(appSettingsView);
                SettingsViewBinding settingsViewBinding = appSettingsView.binding;
                if (settingsViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appSettingsView.onTraditionalButtonToggled(settingsViewBinding.traditionalButtonToggle, shown);
                return;
            }
            case 24: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // This branch shows no banner and flashes no button; its confirm button runs the
                // reset task with code 5.
                String title = appSettingsView.getString(2131691766);
                String message = appSettingsView.getString(2131691767);
                String positiveText = appSettingsView.getString(2131691385);
                String negativeText = appSettingsView.getString(2131690440);
                // Code 5 picks the action SettingsResetTask runs when the confirm button is
                // pressed.
                BaseDictionaryActivity.showDialogWithOptions(appSettingsView, title, message, positiveText, negativeText, new SettingsResetTask(appSettingsView, 5), null, null, false, 0L, false, false, false, true, false, null, false, null, 515936);
                return;
            }
            case 25: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                AppUtils4.getInstance().getClass();
                // The flag is flipped by reading its current state and writing the opposite under
                // the same key.
                AppUtils3.putBoolean(appSettingsView, "KEY_ADMIN_MODE_STORIES_SHOW_TYPE", !AppUtils3.hasKeyChecked(appSettingsView, "KEY_ADMIN_MODE_STORIES_SHOW_TYPE"));
                // The admin button labels are redrawn so they show the new state.
                appSettingsView.refreshAdminButtons();
                return;
            }
            case 26: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                AppUtils4.getInstance().getClass();
                // The new value is the inverse of the current stroke-data-studio debug flag.
                boolean enabled = !AppSettings2.isStrokeDataStudioDebugEnabled(appSettingsView);
                try {
                    new Preferences(appSettingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_DEBUG_STROKE_DATA_STUDIO", enabled);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                appSettingsView.refreshAdminButtons();
                return;
            }
            case 27: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                // Dropping and recreating the table empties the stories-read records while keeping
                // the same two columns.
                AppDataAccess.dropTable(appSettingsView, "StoriesRead");
                AppContainer.getInstance().getClass();
                // IF NOT EXISTS keeps this step from failing if the table is still there.
                AppDataAccess.executeRawSql(appSettingsView, "CREATE TABLE IF NOT EXISTS StoriesRead (_id integer primary key autoincrement, story_id text)");
                return;
            }
            case 28: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                AppUtils4.getInstance().getClass();
                // The dashboard flag is inverted and written before the home screen is chosen
                // below.
                boolean enabled = !AppSettings2.isAdminHomeDashboardEnabled(appSettingsView);
                try {
                    new Preferences(appSettingsView, "MODULE_PREFERENCES").putBoolean("KEY_ADMIN_HOME_DASHBOARD_ENABLED", enabled);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Restart into the home screen that matches the new setting.
                Class homeClass;
                // App version 13 always goes to DictionaryAppHomeView, whatever the flag says.
                if (DictionaryApplication.appVersion == 13) {
                    homeClass = DictionaryAppHomeView.class;
                } else {
                    Object lock2 = AppDataAccess.lock;
                    AppContainer.getInstance().getClass();
                    // The flag is read back after the write, so the destination follows the value
                    // just stored.
                    homeClass = AppDataAccess.isHomeDashboardEnabled(appSettingsView) ? HomeDashboardView.class : HomeView.class;
                }
                Intent intent = new Intent(appSettingsView, homeClass);
                // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK, so
                // the new home screen replaces the whole back stack.
                intent.setFlags(268468224);
                appSettingsView.startActivity(intent);
                // The settings screen is also finished, so it does not linger after the restart.
                appSettingsView.finish();
                return;
            }
            case 29: {
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // Reads and writes go to the same "MODULE_PREFERENCES" store the other admin flags
                // use.
                Preferences preferences = new Preferences(appSettingsView, "MODULE_PREFERENCES");
                // A key that was never written reads as false, so the first click stores true.
                boolean active = !preferences.getBoolean(config.key, false);
                preferences.putBoolean(config.key, active);
                // The button text is rebuilt from the config's label and the new state.
                appSettingsView.setToggleButtonText(config.button, config.label, active);
                return;
            }
            default: {
                int stateCode = AppSettingsView.DEFAULT_STATE;
                Object lock = AppDataAccess.lock;
                if (AppDataAccess.isButtonVibrationEnabled(appSettingsView)) {
                    Object systemService = appSettingsView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                AppContainer.getInstance().getClass();
                // Upper-casing with Locale.ROOT makes a stored "cop" count as "COP", and the
                // result does not depend on the device locale.
                String upperCase = AppDataAccess.getPaywallTestCurrency(appSettingsView).toUpperCase(Locale.ROOT);
                // Cycle the test currency: none -> COP -> VND -> none.
                String str = "COP";
                // Any other stored value, including an empty one or something like "USD", moves to
                // "COP".
                if (upperCase.equals("COP")) {
                    str = "VND";
                } else if (upperCase.equals("VND")) {
                    str = "";
                }
                AppContainer.getInstance().getClass();
                AppUtils4.getInstance().getClass();
                // The next currency in the cycle is stored, and the region button is then
                // refreshed to show it.
                new Preferences(appSettingsView, "MODULE_PREFERENCES").putString("KEY_ADMIN_PAYWALL_TEST_CURRENCY", str);
                appSettingsView.refreshRegionButton();
                return;
            }
        }
    }
}
