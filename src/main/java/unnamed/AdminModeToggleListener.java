/*
 * Handles clicks on the admin-mode controls of the settings screen, and the action given at
 * construction picks one of three behaviours. Each behaviour first plays a short double vibration
 * if button vibration is enabled. Action 0 stores a versioned vocabulary-switch flag in module
 * preferences and relabels the vocabulary switch. Actions 1 and other values flip a stored
 * flashcards or flashcard-games boolean and restyle the matching label as on or off. The view
 * holder supplies the labels, and the settings view supplies context, strings, colours and the
 * background transition.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.settings.AppSettingsView;

import es.cyrodor.hskdictionarylite.R;

public final class AdminModeToggleListener implements View.OnClickListener {
    /**
     * Chooses the behaviour: 0 is the vocabulary switch, 1 is the flashcards toggle, and any other
     * value is the flashcard-games toggle.
     */
    public final int action;
    public final AppSettingsView settingsView;
    public final ViewHolder viewHolder;

    public AdminModeToggleListener(AppSettingsView settingsView, ViewHolder viewHolder, int action) {
        this.action = action;
        this.settingsView = settingsView;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                {
                    if (AppDataAccess.isButtonVibrationEnabled(settingsView)) {
                        // The waveform uses timings 0, 30, 20, 30 ms with amplitudes 0, 150, 0,
                        // 150 and repeat index -1, so it plays once as two 30 ms pulses with a 20
                        // ms gap.
                        Object systemService = settingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    BaseDictionaryActivity.initCurrentWord(settingsView, 3);
                    AppContainer.getInstance();
                    LogTag hskDictionaryStorage = AppSettings2.versionCacheId;
                    AppUtils4.getQmInstance();
                    // The flag's key is derived from the base name by getVersionedKey rather than
                    // used as written.
                    String versionFlagEmptyDictionaryVocabularySwitch = AppSettings2.getVersionedKey(settingsView, "EMPTY_DICTIONARY_AFTER_SWITCH_VOCABULARY_VERSION_FLAG");
                    // A failed write is only printed, and the label below is still updated.
                    try {
                        new Preferences(settingsView, "MODULE_PREFERENCES").putBoolean(versionFlagEmptyDictionaryVocabularySwitch, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TextView adminModeSwitchVocabulary = viewHolder.adminModeSwitchVocabulary;
                    adminModeSwitchVocabulary.setText(settingsView.getString(R.string.settings_admin_mode_vocabulary_switch) + " (" + "HSK 2.0" + ")");
                    return;
                }
            case 1:
                {
                    if (AppDataAccess.isButtonVibrationEnabled(settingsView)) {
                        Object systemService = settingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    AppContainer.getInstance();
                    LogTag hskDictionaryStorage = AppSettings2.versionCacheId;
                    AppUtils4.getQmInstance();
                    // Reads the current value and writes its negation, so each click flips the
                    // stored flag.
                    AppUtils3.putBoolean(settingsView, "KEY_ADMIN_MODE_FLASHCARDS_UNLOCKED", !AppUtils3.hasKeyChecked(settingsView, "KEY_ADMIN_MODE_FLASHCARDS_UNLOCKED"));
                    AppContainer.getInstance();
                    // The label follows the value read back through AppDataAccess, not the value
                    // just computed here.
                    if (!AppDataAccess.isAdminFlashcardsUnlocked(settingsView)) {
                        TextView flashcardsText = viewHolder.adminModeFlashcardsText;
                        flashcardsText.setText(settingsView.getString(R.string.settings_admin_mode_section_title_flashcards) + " off");
                        // The off and on branches pass the red drawable and toggleIconRes in
                        // opposite order, so the transition runs in opposite directions.
                        settingsView.transitionBackground(flashcardsText, R.drawable.rounded_red_button_background, settingsView.toggleIconRes);
                        flashcardsText.setTextColor(settingsView.textColor);
                        return;
                    }
                    TextView flashcardsText = viewHolder.adminModeFlashcardsText;
                    flashcardsText.setText(settingsView.getString(R.string.settings_admin_mode_section_title_flashcards) + " on");
                    settingsView.transitionBackground(flashcardsText, settingsView.toggleIconRes, R.drawable.rounded_red_button_background);
                    flashcardsText.setTextColor(settingsView.selectedTextColor);
                    return;
                }
            default:
                {
                    if (AppDataAccess.isButtonVibrationEnabled(settingsView)) {
                        Object systemService = settingsView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    AppContainer.getInstance();
                    LogTag hskDictionaryStorage = AppSettings2.versionCacheId;
                    AppUtils4.getQmInstance();
                    // Follows the same flip-then-read-back sequence as action 1, but uses the
                    // games key and the keypadButton30 label.
                    boolean hasKeyChecked = AppUtils3.hasKeyChecked(settingsView, "KEY_ADMIN_MODE_FLASHCARDS_GAMES_UNLOCKED");
                    AppUtils3.putBoolean(settingsView, "KEY_ADMIN_MODE_FLASHCARDS_GAMES_UNLOCKED", !hasKeyChecked);
                    AppContainer.getInstance();
                    TextView gamesText;
                    if (!AppDataAccess.isAdminFlashcardsGamesUnlocked(settingsView)) {
                        gamesText = viewHolder.keypadButton30;
                        gamesText.setText(settingsView.getString(R.string.settings_admin_mode_section_body_purchase) + " off");
                        settingsView.transitionBackground(gamesText, R.drawable.rounded_red_button_background, settingsView.toggleIconRes);
                        gamesText.setTextColor(settingsView.textColor);
                        return;
                    }
                    gamesText = viewHolder.keypadButton30;
                    gamesText.setText(settingsView.getString(R.string.settings_admin_mode_section_body_purchase) + " on");
                    settingsView.transitionBackground(gamesText, settingsView.toggleIconRes, R.drawable.rounded_red_button_background);
                    gamesText.setTextColor(settingsView.selectedTextColor);
                    return;
                }
        }
    }
}
