/*
 * Touch handler for the pinyin card game. Indices 0 to 3 each bind to one of four answer TextViews
 * and to the matching position in cardList; any other index serves the help button. On
 * ACTION_DOWN, an answer slot checks isAnswerLocked and compares its text with
 * getAnswerText(currentAnswer). A right answer goes to handleAnswer and a wrong one to
 * onOptionTapped, and the matching background resource is then stored at the slot's position in
 * cardList. The help branch logs analytics, animates, may vibrate, reveals hintView, disables the
 * help button and decrements remainingCount.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PinyinCardGameView;

import java.util.ArrayList;
import java.util.Map;

public final class PinyinCardTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 3 select the answer slot and its cardList position; every other value handles
     * the help button.
     */
    public final int index;
    public final PinyinCardGameView view;

    public PinyinCardTouchListener(PinyinCardGameView view, int i) {
        this.index = i;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = this.index;
        PinyinCardGameView gameView = this.view;
        boolean handled = false;
        switch (i) {
            case 0: {
                // Only ACTION_DOWN (0) is handled; any other action returns false without touching
                // the game.
                if (event.getActionMasked() != 0) {
                    return handled;
                }

                TextView answerView = gameView.answerView1;
                // The id is boxed so that a missing view passes null to isAnswerLocked, which is
                // asked before any text is compared.
                Integer viewId = answerView != null ? answerView.getId() : null;
                if (gameView.isAnswerLocked(viewId, true)) {
                    return handled;
                }

                String selectedText = gameView.answerView1.getText().toString();
                // Compares the tapped text with the expected answer text for currentAnswer; a
                // match takes the handleAnswer path.
                boolean correct = AppUtils5.equalsNullable(selectedText, gameView.getAnswerText(gameView.currentAnswer));
                TextView selectedView = gameView.answerView1;
                int contentId = gameView.contentId;
                if (correct) {
                    gameView.handleAnswer(contentId, gameView.currentAnswer, selectedView);
                    ArrayList cardList = gameView.cardList;
                    // Slot 0 writes position 0, and slots 1 to 3 write positions 1 to 3, so
                    // cardList must hold at least four entries or set() throws
                    // IndexOutOfBoundsException.
                    cardList.set(0, gameView.correctBackgroundRes);
                } else {
                    gameView.onOptionTapped(selectedView, contentId, gameView.answerId1, selectedView.getText().toString());
                    ArrayList cardList = gameView.cardList;
                    cardList.set(0, gameView.wrongBackgroundRes);
                }
                // handled is still false here, so even a processed answer tap is not consumed and
                // returns false.
                break;
            }
            case 1: {
                if (event.getActionMasked() != 0) {
                    return handled;
                }

                TextView answerView = gameView.answerView2;
                Integer viewId = answerView != null ? answerView.getId() : null;
                if (gameView.isAnswerLocked(viewId, true)) {
                    return handled;
                }

                String selectedText = gameView.answerView2.getText().toString();
                boolean correct = AppUtils5.equalsNullable(selectedText, gameView.getAnswerText(gameView.currentAnswer));
                TextView selectedView = gameView.answerView2;
                int contentId = gameView.contentId;
                if (correct) {
                    gameView.handleAnswer(contentId, gameView.currentAnswer, selectedView);
                    ArrayList cardList = gameView.cardList;
                    cardList.set(1, gameView.correctBackgroundRes);
                } else {
                    // A wrong tap passes this slot's own answer id and text to onOptionTapped;
                    // slot 2 differs from slot 1 only in its view, id and list position.
                    gameView.onOptionTapped(selectedView, contentId, gameView.answerId2, selectedView.getText().toString());
                    ArrayList cardList = gameView.cardList;
                    cardList.set(1, gameView.wrongBackgroundRes);
                }
                break;
            }
            case 2: {
                if (event.getActionMasked() != 0) {
                    return handled;
                }

                TextView answerView = gameView.answerView3;
                Integer viewId = answerView != null ? answerView.getId() : null;
                if (gameView.isAnswerLocked(viewId, true)) {
                    return handled;
                }

                String selectedText = gameView.answerView3.getText().toString();
                boolean correct = AppUtils5.equalsNullable(selectedText, gameView.getAnswerText(gameView.currentAnswer));
                TextView selectedView = gameView.answerView3;
                int contentId = gameView.contentId;
                if (correct) {
                    gameView.handleAnswer(contentId, gameView.currentAnswer, selectedView);
                    ArrayList cardList = gameView.cardList;
                    cardList.set(2, gameView.correctBackgroundRes);
                } else {
                    gameView.onOptionTapped(selectedView, contentId, gameView.answerId3, selectedView.getText().toString());
                    ArrayList cardList = gameView.cardList;
                    cardList.set(2, gameView.wrongBackgroundRes);
                }
                break;
            }
            case 3: {
                if (event.getActionMasked() != 0) {
                    return handled;
                }

                TextView answerView = gameView.answerView4;
                Integer viewId = answerView != null ? answerView.getId() : null;
                if (gameView.isAnswerLocked(viewId, true)) {
                    return handled;
                }

                String selectedText = gameView.answerView4.getText().toString();
                boolean correct = AppUtils5.equalsNullable(selectedText, gameView.getAnswerText(gameView.currentAnswer));
                TextView selectedView = gameView.answerView4;
                int contentId = gameView.contentId;
                if (correct) {
                    gameView.handleAnswer(contentId, gameView.currentAnswer, selectedView);
                    ArrayList cardList = gameView.cardList;
                    cardList.set(3, gameView.correctBackgroundRes);
                } else {
                    gameView.onOptionTapped(selectedView, contentId, gameView.answerId4, selectedView.getText().toString());
                    ArrayList cardList = gameView.cardList;
                    cardList.set(3, gameView.wrongBackgroundRes);
                }
                break;
            }
            default: {
                // Uses getAction() rather than the masked action, so only a plain single-pointer
                // ACTION_DOWN matches here.
                if (event.getAction() == 0) {
                    // Both a permitted click and an unlocked button are required; otherwise the
                    // touch is still consumed but nothing happens.
                    if (gameView.canTriggerClick() && !gameView.isAnswerLocked(v.getId(), true)) {
                        StudyHelpers.getAnalyticsLogger();
                        Pair2[] params = new Pair2[2];
                        params[0] = new Pair2("game_id", gameView.gameId);
                        params[1] = new Pair2("action", "help");
                        Map eventParams = MapUtils.mapOf(params);
                        AnalyticsLogger.logEvent(gameView, "game_action_button", eventParams);
                        LottieAnimationView helpAnimation = gameView.helpAnimation;
                        int buttonSize = gameView.buttonSize;
                        AnimationHelper.animate(helpAnimation, buttonSize, buttonSize, 0.0F, 56);
                        AppContainer.getAppData();
                        if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                            Vibrator vibrator = (Vibrator) gameView.getSystemService("vibrator");
                            // Waveform timings in milliseconds: wait 0, buzz 30 at amplitude 150,
                            // pause 20 at amplitude 0, buzz 30 at 150; the -1 repeat index plays
                            // it once.
                            long[] pattern = new long[]{0L, 30L, 20L, 30L};
                            int[] amplitudes = new int[]{0, 150, 0, 150};
                            vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1));
                        }

                        View hintView = gameView.hintView;
                        if (hintView != null) {
                            hintView.setVisibility(0);
                        }

                        // The help animation view is disabled and dimmed to 0.8 alpha; each access
                        // checks it for null separately.
                        View helpButton = gameView.helpAnimation;
                        if (helpButton != null) {
                            helpButton.setClickable(false);
                        }
                        helpButton = gameView.helpAnimation;
                        if (helpButton != null) {
                            helpButton.setAlpha(0.8F);
                        }
                        // Each accepted help tap costs one from remainingCount, with no lower
                        // bound shown here.
                        gameView.remainingCount--;
                        // XP feedback is shown only when gameState is 0, using the already
                        // decremented count.
                        if (gameView.gameState == 0) {
                            AdProvider.getInstance();
                            AchievementTrophy.showXpGained(gameView, gameView.pointsText, gameView.remainingCount, false);
                        }
                    }

                    // Any ACTION_DOWN that reaches this branch is consumed, even when the click or
                    // lock check rejected it.
                    handled = true;
                }
            }
        }

        return handled;
    }
}
