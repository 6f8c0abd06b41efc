/*
 * Click handler for two buttons of the pinyin writing game, chosen by type. Type 0 animates
 * answerAnimation and opens a popup built from buildKeyboardRows anchored on it. Any other type
 * erases the last typed character after feedback. Both paths vibrate with the same double pulse
 * when button vibration is enabled.
 */
package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

public final class WritePinyinClickListener implements View.OnClickListener {
    public final int type;
    public final WritePinyinGameView view;

    public WritePinyinClickListener(WritePinyinGameView writePinyinGameView, int i) {
        this.type = i;
        this.view = writePinyinGameView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        WritePinyinGameView writePinyinGameView = this.view;
        switch (i) {
            case 0:
                int i2 = WritePinyinGameView.NO_TONE;
                AnimationHelper animationUtils2 = AnimationHelper.INSTANCE;
                AnimationHelper.animate(writePinyinGameView.answerAnimation, writePinyinGameView.pivotX, writePinyinGameView.pivotY, 0.0f, 56);
                AppDataAccess.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(writePinyinGameView)) {
                    // The same two-pulse waveform as the help buttons: 30 ms on, 20 ms off, 30 ms
                    // on, played once.
                    Object systemService = writePinyinGameView.getSystemService("vibrator");
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                writePinyinGameView.showPopupMenu(writePinyinGameView.answerAnimation, writePinyinGameView.buildKeyboardRows());
                return;
            default:
                int i3 = WritePinyinGameView.NO_TONE;
                // Only the erase path checks canTriggerClick, so the keyboard path runs on every
                // click.
                if (!writePinyinGameView.canTriggerClick()) {
                    return;
                }
                LogTag logger2 = AnalyticsLogger.scheduler;
                StudyHelpers.getAnalyticsLogger().getClass();
                // Logged only after the guard passes, so a blocked click leaves no analytics
                // event.
                AnalyticsLogger.logEvent(writePinyinGameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", writePinyinGameView.logTag), new Pair2("action", "erase")));
                AppDataAccess.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(writePinyinGameView)) {
                    Object systemService2 = writePinyinGameView.getSystemService("vibrator");
                    ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // hintImage2 slides in and is then highlighted around the view's pivot before the
                // last character is deleted.
                AnimationUtil animationTimer = AnimationsProvider.getInstance();
                Context context = view.getContext();
                ImageView hintImage2 = writePinyinGameView.hintImage2;
                animationTimer.getClass();
                AnimationUtil.slideIn(context, hintImage2);
                AnimationsProvider.getInstance().getClass();
                AnimationUtil.highlight(writePinyinGameView.hintImage2, writePinyinGameView.pivotX, writePinyinGameView.pivotY);
                writePinyinGameView.deleteLastChar();
                return;
        }
    }
}
