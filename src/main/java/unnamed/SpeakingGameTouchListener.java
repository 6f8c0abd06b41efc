/*
 * Handles touches on the speaking game's buttons, with handle choosing the behavior: 0 drives the
 * skip button and any other value the help button. Both branches act only on
 * MotionEvent.ACTION_DOWN (action 0). They return true for it even when the game state blocks the
 * action, so the press is consumed, and every other action returns false. The skip branch
 * vibrates, animates and opens a confirmation dialog wired to a SpeakingGameCallback. The help
 * branch logs an analytics event, reveals the pinyin text, disables the help control and refreshes
 * the score and question on the SpeakingGameView.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;

import java.util.Map;

public final class SpeakingGameTouchListener implements View.OnTouchListener {
    public final int handle;
    public final SpeakingGameView gameView;

    /**
     * The int selects which branch onTouch runs; the view is the game screen whose fields and
     * methods both branches read and change.
     */
    public SpeakingGameTouchListener(SpeakingGameView speakingGameView, int i) {
        this.handle = i;
        this.gameView = speakingGameView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int handle = this.handle;
        boolean handled = false;
        switch (handle) {
            case 0:
                {
                    // Asks for confirmation through a dialog
                    if (event.getAction() == 0) {
                        SpeakingGameView gameView = this.gameView;
                        // Skipping is offered only while the game is active and skipping is
                        // enabled.
                        if (gameView.isActive() && gameView.isSkipEnabled()) {
                            AppContainer.getInstance();
                            // Vibration follows the user's button-vibration setting; the waveform
                            // has timings 0, 30, 20, 30 ms, amplitudes 0, 150, 0, 150 and repeat
                            // -1, giving two 30 ms pulses 20 ms apart, played once.
                            if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                                Object systemService = gameView.getSystemService("vibrator");
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            AnimationHelper.animate(gameView.skipButton, gameView.startScale, gameView.endScale, 0.0F, 56);
                            // This callback is passed to the dialog call below.
                            SpeakingGameCallback callback = new SpeakingGameCallback(gameView, 1);
                            AppUtils3.addBannerImage(gameView, 2131231728, null);
                            String title = gameView.getString(2131710634);
                            String message = gameView.getString(2131710633);
                            BaseDictionaryActivity.showDialogWithOptions(gameView, title, message, gameView.getString(2131710632),
                                    gameView.getString(2131690440), callback, null, null, true, 0L, false, false, false,
                                    true, false, null, false, null, 515936);
                        }
                        // Set inside the ACTION_DOWN check but outside the state check, so a press
                        // on an inactive game is still consumed.
                        handled = true;
                    }
                    return handled;
                }
            default:
                {
                    // Reveals the help and costs 5 points
                    if (event.getAction() == 0) {
                        SpeakingGameView gameView = this.gameView;
                        // Help runs only while the game is active and isHelpBlocked reports no
                        // block for this view's id.
                        if (gameView.isActive() && !gameView.isHelpBlocked(view.getId(), true)) {
                            StudyHelpers.getAnalyticsLogger();
                            Pair2[] pairs = new Pair2[2];
                            String gameId = gameView.logTag;
                            pairs[0] = new Pair2("game_id", gameId);
                            pairs[1] = new Pair2("action", "help");
                            Map map = MapUtils.mapOf(pairs);
                            // The event records the game's log tag as game_id and "help" as the
                            // action.
                            AnalyticsLogger.logEvent(gameView, "game_action_button", map);
                            LottieAnimationView helpAnimation = gameView.helpOneAnimation;
                            int startScale = gameView.startScale;
                            AnimationHelper.animate(helpAnimation, startScale, startScale, 0.0F, 56);
                            AppContainer.getInstance();
                            if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                                Object systemService = gameView.getSystemService("vibrator");
                                ((Vibrator) systemService)
                                        .vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L},
                                        new int[]{0, 150, 0, 150}, -1));
                            }
                            // Marks help as used, then shows the pinyin text with visibility 0
                            // (VISIBLE).
                            gameView.helpActive = true;
                            View pinyinText = gameView.pinyinText;
                            if (pinyinText != null) {
                                pinyinText.setVisibility(0);
                            }
                            View helpView = gameView.helpOneAnimation;
                            if (helpView != null) {
                                helpView.setClickable(false);
                            }
                            View helpViewAgain = gameView.helpOneAnimation;
                            if (helpViewAgain != null) {
                                helpViewAgain.setAlpha(0.8F);
                            }
                            // The deduction happens before the status text is rebuilt and before
                            // showXpGained runs, so both see the lowered score; 20 becomes 15.
                            gameView.characterScore -= 5;
                            TextView statusText = gameView.statusText;
                            if (statusText != null) {
                                statusText.setText(gameView.getDisplayText(gameView.adapter));
                            }
                            View statusView = gameView.statusText;
                            if (statusView != null) {
                                statusView.setVisibility(0);
                            }
                            if (gameView.gameState == 0) {
                                AdProvider.getInstance();
                                TextView pointsText = gameView.pointsText;
                                int score = gameView.characterScore;
                                AchievementTrophy.showXpGained(gameView, pointsText, score, false);
                            }
                            // The question text is refreshed last, after helpActive and the score
                            // have changed.
                            gameView.updateQuestionText();
                        }
                        handled = true;
                    }
                    return handled;
                }
        }
    }
}
