/*
 * Handles touches on two buttons of the write-pinyin game, chosen by kind. Kind 0 is the help
 * button, which reveals the hanzi at a cost of one point; any other kind restarts the game. Only
 * ACTION_DOWN is acted on: other actions return false and are left to the view, while a down event
 * is consumed even when interaction is disabled. Each handled press logs a game_action_button
 * analytics event, animates the button and, if the user enabled it, gives a short double
 * vibration.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.games.words.WritePinyinGameView;

import java.util.Map;

public final class WritePinyinTouchListener implements View.OnTouchListener {
    public final int kind;
    public final WritePinyinGameView view;

    public WritePinyinTouchListener(WritePinyinGameView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        WritePinyinGameView writePinyinGameView = this.view;
        switch (this.kind) {
            case 0:
                int i = WritePinyinGameView.NO_TONE;
                // Action 0 is ACTION_DOWN, so one press triggers the button once rather than again
                // on release.
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                if (writePinyinGameView.isInteractionEnabled() && !writePinyinGameView.checkAndMarkAnswered(view.getId(), true)) {
                    LogTag logTag = AnalyticsLogger.tracker;
                    StudyHelpers.getAnalyticsLogger();
                    Map mapMapOf = MapUtils.mapOf(new Pair2[]{new Pair2("game_id", writePinyinGameView.gameId), new Pair2("action", "help")});
                    AnalyticsLogger.logEvent(writePinyinGameView, "game_action_button", mapMapOf);
                    AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                    LottieAnimationView lottieAnimationView = writePinyinGameView.helpOneAnimation;
                    int highlightColor = writePinyinGameView.highlightColor;
                    AnimationHelper.animate(lottieAnimationView, highlightColor, highlightColor, 0.0f, 56);
                    Object obj = AppDataAccess.lock;
                    AppContainer.dataAccess();
                    if (AppDataAccess.isButtonVibrationEnabled(writePinyinGameView)) {
                        // The waveform waits 0 ms, buzzes for 30 ms, pauses for 20 ms and buzzes
                        // for 30 ms again, at amplitude 150 out of 255; repeat -1 means it plays
                        // once.
                        Object systemService = writePinyinGameView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                new int[]{0, 150, 0, 150}, -1));
                    }
                    // The flag is set before updateHanziVisibility so that the refresh already
                    // sees the hanzi as revealed.
                    writePinyinGameView.hanziRevealed = true;
                    writePinyinGameView.updateHanziVisibility();
                    View helpView = writePinyinGameView.helpOneAnimation;
                    // The help view is made unclickable and dimmed to 0.8 alpha after use, and
                    // each of these steps checks for null on its own.
                    if (helpView != null) {
                        helpView.setClickable(false);
                    }
                    View helpView2 = writePinyinGameView.helpOneAnimation;
                    if (helpView2 != null) {
                        helpView2.setAlpha(0.8F);
                    }
                    // Each use of help costs one point of the character score; for example, 3
                    // becomes 2.
                    writePinyinGameView.characterScore--;
                    // The reduced score is shown as XP gained only while gameState is 0.
                    if (writePinyinGameView.gameState == 0) {
                        LogTag logTag2 = AchievementTrophy.lazyInstance;
                        AdProvider.getInstance();
                        TextView pointsText = writePinyinGameView.pointsText;
                        AchievementTrophy.showXpGained(writePinyinGameView, pointsText, writePinyinGameView.characterScore, false);
                    }
                }
                return true;
            default:
                int i2 = WritePinyinGameView.NO_TONE;
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                if (writePinyinGameView.isInteractionEnabled()) {
                    LogTag logTag3 = AnalyticsLogger.tracker;
                    StudyHelpers.getAnalyticsLogger();
                    Map mapMapOf2 = MapUtils.mapOf(new Pair2[]{new Pair2("game_id", writePinyinGameView.gameId), new Pair2("action", "restart")});
                    AnalyticsLogger.logEvent(writePinyinGameView, "game_action_button", mapMapOf2);
                    AnimationHelper animationHelper2 = AnimationHelper.INSTANCE;
                    // Restart animates from the highlight color to the accent color, unlike help,
                    // which uses the highlight color for both ends.
                    AnimationHelper.animate(writePinyinGameView.restartButton, writePinyinGameView.highlightColor, writePinyinGameView.accentColor, 0.0f, 56);
                    Object obj2 = AppDataAccess.lock;
                    AppContainer.dataAccess();
                    if (AppDataAccess.isButtonVibrationEnabled(writePinyinGameView)) {
                        Object systemService2 = writePinyinGameView.getSystemService("vibrator");
                        ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                new int[]{0, 150, 0, 150}, -1));
                    }
                    writePinyinGameView.restartGame();
                }
                return true;
        }
    }
}
