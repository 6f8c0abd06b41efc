/*
 * Handles touches in a hanzi card game, where character option buttons build up a typed answer and
 * a second control removes the last character. The type given at construction picks the behavior:
 * 0 for an option button, any other value for the removal control. Both act only on a press-down
 * event that canTriggerClick allows, and both edit the view's shared userAnswer string and
 * usedButtons stack, which must stay in step so each removal restores the button whose text was
 * appended last.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.HanziCardGameView;

import java.util.ArrayList;

public final class HanziCardTouchListener implements View.OnTouchListener {
    public final int type;
    public final HanziCardGameView gameView;

    public HanziCardTouchListener(HanziCardGameView gameView, int type) {
        this.type = type;
        this.gameView = gameView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        boolean handled = false;
        String answer = "";
        HanziCardGameView gameView = this.gameView;
        switch (type) {
            case 0: {
                int startIndex = HanziCardGameView.START_INDEX;
                // Action code 0 is ACTION_DOWN, so the option reacts when the finger goes down
                // rather than on release.
                if (motionEvent.getActionMasked() == 0 && gameView.canTriggerClick()) {
                    int answerLength = gameView.getAnswerLength();
                    String current = gameView.userAnswer;
                    if (current != null) {
                        answer = current;
                    }
                    // Stops appending once the answer is as long as the expected answer length; a
                    // length of 0 or less blocks input altogether.
                    if (answerLength > 0 && answer.length() < answerLength) {
                        gameView.setOptionBackground(view, R.drawable.option_used_no_stroke, R.drawable.option_background);
                        Button button = (Button) view;
                        button.setTextColor(gameView.selectedTextColor);
                        ArrayList items = gameView.itemList;
                        // Replaces the first item of itemList, so that list must already hold at
                        // least one element.
                        items.set(0, Integer.valueOf(R.drawable.option_used_no_stroke));
                        // Pushing the button keeps the used-buttons stack in the same order as the
                        // appended characters.
                        gameView.usedButtons.add(button);
                        gameView.userAnswer = new StringBuilder(answer).append(button.getText()).toString();
                        gameView.showPartialAnswer();
                        WordEntry2 word = gameView.currentWord;
                        if (word != null) {
                            String expectedAnswer = gameView.getExpectedAnswer(word);
                            String typed = gameView.userAnswer;
                            // Only check once the typed answer is as long as the expected one
                            if (!(typed == null || expectedAnswer.length() <= 0 || typed.length() != expectedAnswer.length())) {
                                // Case is ignored: with expected "ni", typed "n" plus a tapped "I"
                                // gives "nI", which matches and goes to handleAnswer; any other
                                // text of equal length goes to onOptionTapped with -1.
                                if (typed.equalsIgnoreCase(expectedAnswer)) {
                                    gameView.handleAnswer(gameView.contentId, word, (View) null);
                                } else {
                                    gameView.onOptionTapped((View) null, gameView.contentId, -1, typed);
                                }
                            }
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the view's other handlers still
                // receive it.
                return false;
            }
            default: {
                int startIndex = HanziCardGameView.START_INDEX;
                if (motionEvent.getAction() == 0) {
                    if (gameView.canTriggerClick()) {
                        StudyHelpers.getAnalytics().logEvent(gameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", gameView.gameId), new Pair2("action", "restart")));
                        AnimationHelper animationHelper = AnimationHelper.instance;
                        animationHelper.animate(gameView.animatedView, gameView.accentColor, gameView.errorColor, 0.0f, 56);
                        AppContainer.getDataAccess();
                        if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                            // The waveform waits 0 ms, vibrates 30 ms at amplitude 150, pauses 20
                            // ms and vibrates 30 ms again; a repeat index of -1 plays it once.
                            Object systemService = gameView.getSystemService("vibrator");
                            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        String current = gameView.userAnswer;
                        if (current != null) {
                            answer = current;
                        }
                        // Remove the last typed character
                        if (answer.length() == 1) {
                            // A one-character answer becomes empty and shows the blank state,
                            // "abc" becomes "ab" and shows the partial answer, and an empty answer
                            // is left unchanged.
                            gameView.userAnswer = "";
                            gameView.showBlankAnswer();
                        } else if (answer.length() > 1) {
                            gameView.userAnswer = answer.substring(0, answer.length() - 1);
                            gameView.showPartialAnswer();
                        }
                        // Re-enable the option button that was used last
                        ArrayList usedButtons = gameView.usedButtons;
                        // Skips the pop when nothing was typed; otherwise the most recently pushed
                        // button is restored, made clickable again and removed from the stack.
                        if (usedButtons.size() > 0) {
                            Object last = usedButtons.get(usedButtons.size() - 1);
                            Button lastButton = (Button) last;
                            gameView.restoreOptionBackground(lastButton, R.drawable.option_background, R.drawable.option_used_no_stroke);
                            lastButton.setTextColor(gameView.defaultTextColor);
                            lastButton.setClickable(true);
                            usedButtons.remove(usedButtons.size() - 1);
                        }
                    }
                    // Every down event is reported as handled, even when canTriggerClick refuses
                    // it; other actions return false.
                    handled = true;
                }
                return handled;
            }
        }
    }
}
