/*
 * Bundles four small actions of the write-pinyin game into one ActionTask selected by $r8$classId.
 * Branches 0 and 2 return label strings, and branch 1 handles the hanzi-visibility button. The
 * default branch resets the answer animation. The string branches return a String and the others
 * return UnitValue.INSTANCE, so the result type depends on the variant.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;

import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

public final class WritePinyinProvider implements ActionTask {
    public final int $r8$classId;
    public final WritePinyinGameView view;

    public WritePinyinProvider(WritePinyinGameView writePinyinGameView, int i) {
        this.$r8$classId = i;
        this.view = writePinyinGameView;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        WritePinyinGameView writePinyinGameView = this.view;
        switch (i) {
            case 0:
                int i2 = WritePinyinGameView.NO_TONE;
                // The label depends on isHelpAvailable and is one of two string resources.
                String string = writePinyinGameView.getString(writePinyinGameView.isHelpAvailable() ? 2131692810 : 2131692805);
                string.getClass();
                return string;
            case 1:
                int i3 = WritePinyinGameView.NO_TONE;
                // The press does nothing unless canTriggerClick is true. When it is, the press
                // logs an event, animates visibilityButton and vibrates with the same two-pulse
                // pattern used for the game buttons.
                if (writePinyinGameView.canTriggerClick()) {
                    LogTag logTag = AnalyticsLogger.tracker;
                    StudyHelpers.getAnalyticsLogger().getClass();
                    AnalyticsLogger.logEvent(writePinyinGameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", writePinyinGameView.logTag), new Pair2("action", "write_pinyin_hanzi_visibility")));
                    AnimationHelper.animate$default(writePinyinGameView.visibilityButton, writePinyinGameView.accentColor, writePinyinGameView.errorColor, 0.0f, 56);
                    Object obj = AppDataAccess.lock;
                    AppContainer.get().getClass();
                    if (AppDataAccess.isButtonVibrationEnabled(writePinyinGameView)) {
                        Object systemService = writePinyinGameView.getSystemService("vibrator");
                        systemService.getClass();
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    AppContainer.get().getClass();
                    LogTag settingsHolder = AppSettings2.keyCache;
                    AppUtils4.getAppSettings().getClass();
                    // The stored visibility flag is toggled first. hanziRevealed is then set to
                    // the negation of isHelpAvailable, read after the toggle.
                    AppSettings2.toggleFlag(writePinyinGameView, "KEY_HANZI_VISIBLE_WRITE_PINYIN", true);
                    writePinyinGameView.hanziRevealed = !writePinyinGameView.isHelpAvailable();
                    // The hanzi visibility is redrawn before the help buttons are updated.
                    writePinyinGameView.updateHanziVisibility();
                    writePinyinGameView.updateHelpButtons();
                }
                return unitValue;
            case 2:
                int i4 = WritePinyinGameView.NO_TONE;
                // Branch 2 returns the same label regardless of help state.
                String string2 = writePinyinGameView.getString(2131692808);
                string2.getClass();
                return string2;
            default:
                int i5 = WritePinyinGameView.NO_TONE;
                // The default branch covers every $r8$classId other than 0, 1 and 2.
                writePinyinGameView.resetAnimation(writePinyinGameView.answerAnimation);
                return unitValue;
        }
    }
}
