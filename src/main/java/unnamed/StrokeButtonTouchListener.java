/*
 * Touch handler for the stroke-count game, one instance per button, with actionId choosing the
 * button. Every branch acts only on ACTION_DOWN, returning true for it and false for any other
 * action. The answer buttons forward to onStrokeAnswered unless input is locked. The other three
 * log an analytics event, animate the button and vibrate if enabled, then update the
 * strokes-animation setting and redraw, play the stroke demo, or switch stroke speed. All state
 * lives on the shared StrokeCountGameView.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.helper.drawingview.DrawingView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StrokeButtonTouchListener implements View.OnTouchListener {

    /**
     * Which button this listener serves: 0 is the first answer, 1 the second answer, 2 the
     * strokes-animation button, 3 the play button, and any other value the stroke-speed button.
     */
    public final int actionId;
    public final StrokeCountGameView view;

    public StrokeButtonTouchListener(int actionType, StrokeCountGameView strengthIcon) {
        this.actionId = actionType;
        this.view = strengthIcon;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent eventType) {
        StrokeCountGameView gameView;
        switch (this.actionId) {
            case 0:
                gameView = view;
                // getActionMasked() of 0 is MotionEvent.ACTION_DOWN, so the answer fires on press,
                // not release; the down is still consumed when input is locked.
                if (eventType.getActionMasked() == 0) {
                    // inputLocked blocks the answer buttons only, while canTriggerClick is checked
                    // by every branch.
                    if (!gameView.inputLocked && gameView.canTriggerClick()) {
                        Button b1 = gameView.answerButton1;
                        b1.getClass();
                        // Passes index 0 with this button and true; the second button passes index
                        // 1 and false.
                        gameView.onStrokeAnswered(0, b1, true);
                    }
                    return true;
                }
                return false;
            case 1:
                gameView = view;
                if (eventType.getActionMasked() == 0) {
                    if (!gameView.inputLocked && gameView.canTriggerClick()) {
                        Button b2 = gameView.answerButton2;
                        b2.getClass();
                        gameView.onStrokeAnswered(1, b2, false);
                    }
                    return true;
                }
                return false;
            case 2:
                gameView = view;
                if (eventType.getActionMasked() == 0) {
                    if (gameView.canTriggerClick()) {
                        // The getClass() calls throughout throw NullPointerException on a null
                        // logger, service, string or view before it is used.
                        AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                        Map event = MapUtils.mapOf(
                                new Pair2("game_id", gameView.gameId),
                                new Pair2("action", "animation")
                        );
                        instance.getClass();
                        AnalyticsLogger.logEvent(gameView, "game_action_button", event);

                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        // Animates the visibility button along with the shared glow and pulse
                        // views.
                        AnimationHelper.animate(gameView.visibilityButton, gameView.glowView, gameView.pulseView, 0f, 56);

                        Object lock = AppDataAccess.lock;
                        AppDataAccess appData = AppContainer.get();
                        appData.getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                            Object vibratorService = gameView.getSystemService("vibrator");
                            vibratorService.getClass();
                            Vibrator vibrator = (Vibrator) vibratorService;
                            // Timings and amplitudes pair up: 0 ms silent, 30 ms at amplitude 150,
                            // 20 ms silent, then 30 ms at 150, giving two short pulses over 80 ms;
                            // repeat index -1 plays it once.
                            VibrationEffect effect = VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1);
                            vibrator.vibrate(effect);
                        }

                        appData = AppContainer.get();
                        appData.getClass();
                        // The setting is read back after this call, and the rest of the branch
                        // follows the value read rather than an assumption about what the call
                        // did.
                        AppDataAccess.enableStrokesAnimation(gameView);
                        appData = AppContainer.get();
                        appData.getClass();
                        boolean enabled = AppDataAccess.isStrokesAnimationEnabled(gameView);
                        if (enabled) {
                            // The same steps run either way: a message shown only if custom
                            // snackbars are enabled, then the button drawn at alpha 1 when enabled
                            // or 0.25 when disabled, to show the state.
                            String str = gameView.getString(R.string.strokes_animation_enabled);
                            str.getClass();
                            appData = AppContainer.get();
                            appData.getClass();
                            if (AppDataAccess.isSnackbarCustomEnabled(gameView)) {
                                BaseDictionaryActivity.showAlert(gameView, null, str, 1500L, false, false, null, false, 32);
                            }
                            View visibilityButton = gameView.visibilityButton;
                            if (visibilityButton != null) {
                                visibilityButton.setAlpha(1f);
                            }
                        } else {
                            String str = gameView.getString(R.string.strokes_animation_disabled);
                            str.getClass();
                            appData = AppContainer.get();
                            appData.getClass();
                            if (AppDataAccess.isSnackbarCustomEnabled(gameView)) {
                                BaseDictionaryActivity.showAlert(gameView, null, str, 1500L, false, false, null, false, 32);
                            }
                            View visibilityButton = gameView.visibilityButton;
                            if (visibilityButton != null) {
                                visibilityButton.setAlpha(0.25f);
                            }
                        }
                        // The current character is re-rendered with the new setting; with no
                        // current character this step is skipped.
                        String character = gameView.getCurrentCharacter();
                        if (character != null) {
                            WordEntry2 entry = gameView.chineseCharacterState;
                            TextView t = gameView.hanziView;
                            t.getClass();
                            gameView.renderCharacterSpans(character, entry, t, enabled);
                        }
                        boolean animating = gameView.strokeAnimating;
                        // Turning on with no demo running draws every stroke at once at the hint
                        // brush size on a cleared canvas; nothing is drawn when the stroke list is
                        // empty.
                        if (enabled) {
                            if (!animating) {
                                List strokeList = gameView.getStrokes();
                                if (!strokeList.isEmpty()) {
                                    DrawingView drawingView = gameView.drawingView;
                                    if (drawingView != null) {
                                        drawingView.clear();
                                    }
                                    BrushSettings brushSettings = gameView.drawingBrushSettings;
                                    if (brushSettings != null) {
                                        // The brush size comes from hintBrushSize, read through
                                        // Number and truncated to int.
                                        brushSettings.setSize(((Number) gameView.hintBrushSize.getValue()).intValue());
                                    }
                                    Iterator iterator = strokeList.iterator();
                                    while (iterator.hasNext()) {
                                        Object entry = iterator.next();
                                        gameView.drawStroke((ProgressRange) entry, gameView.drawingView);
                                    }
                                    gameView.setOverlayVisible(false);
                                }
                            }
                        } else if (animating) {
                            gameView.cancelPendingAnimation();
                            gameView.strokeAnimating = false;
                            gameView.clearStrokeCanvas();
                            if (gameView.currentHint != null) {
                                gameView.setButtonsEnabled(true, true);
                                gameView.playStrokeDemo(0);
                            }
                        }
                        gameView.setOverlayVisible(true);
                    }
                    return true;
                }
                return false;
            case 3:
                gameView = view;
                if (eventType.getActionMasked() == 0) {
                    if (gameView.canTriggerClick()) {
                        AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                        Map event = MapUtils.mapOf(
                                new Pair2("game_id", gameView.gameId),
                                new Pair2("action", "animation")
                        );
                        instance.getClass();
                        AnalyticsLogger.logEvent(gameView, "game_action_button", event);

                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        // The same press feedback as the strokes-animation button, applied to the
                        // play button.
                        AnimationHelper.animate(gameView.playButton, gameView.glowView, gameView.pulseView, 0f, 56);

                        Object lock = AppDataAccess.lock;
                        AppDataAccess appData = AppContainer.get();
                        appData.getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                            Object vibratorService = gameView.getSystemService("vibrator");
                            vibratorService.getClass();
                            Vibrator vibrator = (Vibrator) vibratorService;
                            VibrationEffect effect = VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1);
                            vibrator.vibrate(effect);
                        }

                        // A demo that is already running is not restarted by a repeat press.
                        if (!gameView.strokeAnimating) {
                            gameView.playStrokeDemo(0);
                        }
                    }
                    return true;
                }
                return false;
            default:
                gameView = view;
                if (eventType.getActionMasked() == 0) {
                    if (gameView.canTriggerClick()) {
                        AnalyticsLogger instance = StudyHelpers.getAnalyticsLogger();
                        Map event = MapUtils.mapOf(
                                new Pair2("game_id", gameView.gameId),
                                new Pair2("action_type", "stroke_animation_speed")
                        );
                        instance.getClass();
                        AnalyticsLogger.logEvent(gameView, "game_action_button", event);

                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        AnimationHelper.animate(gameView.strokeSpeedButton, gameView.glowView, gameView.pulseView, 0f, 56);

                        Object lock = AppDataAccess.lock;
                        AppDataAccess appData = AppContainer.get();
                        appData.getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                            Object vibratorService = gameView.getSystemService("vibrator");
                            vibratorService.getClass();
                            Vibrator vibrator = (Vibrator) vibratorService;
                            VibrationEffect effect = VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1);
                            vibrator.vibrate(effect);
                        }

                        // The speed change itself is left to the view; this listener only adds
                        // logging, animation and vibration around it.
                        gameView.toggleStrokeSpeed();
                    }
                    return true;
                }
                return false;
        }
    }
}
