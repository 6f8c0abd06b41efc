/*
 * Touch handler for the two help buttons of a game screen. Type 0 reveals pinyinText and animates
 * helpOneAnimation, and the other type reveals meaningText and animates helpTwoAnimation. Only the
 * press-down action is handled. When the activity allows the click and the button's id isn't
 * already marked, it logs a help event, plays the animation, optionally vibrates, reveals the
 * text, disables the touched view and takes one point off characterScore. Other actions return
 * false, so the view handles them normally.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class HelpButtonTouchListener implements View.OnTouchListener {
    public final int type;
    public final BaseGameActivity activity;
    public final LottieAnimationView animationView;

    public HelpButtonTouchListener(BaseGameActivity activity2, LottieAnimationView lottieAnimationView, int i) {
        this.type = i;
        this.activity = activity2;
        this.animationView = lottieAnimationView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        BaseGameActivity baseGameActivity = this.activity;
        LottieAnimationView lottieAnimationView = this.animationView;
        // Type 0 reveals the first help, any other type the second one.
        switch (i) {
            case 0:
                // Action 0 is ACTION_DOWN. Returning true consumes the press even when the guard
                // below blocks the help.
                if (motionEvent.getAction() == 0) {
                    // Short-circuit order matters: the id reaches checkAndMarkAnswered only if
                    // canTriggerClick already allows the click, and a true result skips the whole
                    // help action.
                    if (baseGameActivity.canTriggerClick() && !baseGameActivity.checkAndMarkAnswered(view.getId(), true)) {
                        LogTag logger2 = AnalyticsLogger.scheduler;
                        StudyHelpers.getAnalyticsLogger().getClass();
                        AnalyticsLogger.logEvent(baseGameActivity, "game_action_button", MapUtils.mapOf(new Pair2("game_id", baseGameActivity.logTag), new Pair2("action", "help")));
                        AnimationHelper animationUtils2 = AnimationHelper.INSTANCE;
                        LottieAnimationView lottieAnimationView2 = baseGameActivity.helpOneAnimation;
                        AnimationHelper.animate(lottieAnimationView2, baseGameActivity.pivotX, baseGameActivity.pivotX, 0.0f, 56);
                        AppDataAccess.getInstance().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity)) {
                            // The waveform times 0, 30, 20 and 30 ms with amplitudes 0, 150, 0 and
                            // 150 give two 30 ms pulses 20 ms apart. The -1 means it does not
                            // repeat.
                            Object systemService = baseGameActivity.getSystemService("vibrator");
                            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        View view2 = baseGameActivity.pinyinText;
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                        lottieAnimationView.setClickable(false);
                        // This branch dims the activity's helpOneAnimation field, null-checked,
                        // while the other branch dims the touched view itself.
                        View view3 = baseGameActivity.helpOneAnimation;
                        if (view3 != null) {
                            view3.setAlpha(0.8f);
                        }
                        // Each help costs one point. For example, a score of 10 becomes 9, and
                        // with gameState 0 the 9 is shown through showXpGained.
                        baseGameActivity.characterScore--;
                        if (baseGameActivity.gameState == 0) {
                            LogTag logger22 = AchievementTrophy.sharedState;
                            FeatureRegistry.getInstance().getClass();
                            AchievementTrophy.showXpGained(baseGameActivity, baseGameActivity.pointsText, baseGameActivity.characterScore, false);
                        }
                    }
                    return true;
                }
                break;
            default:
                if (motionEvent.getAction() == 0) {
                    if (baseGameActivity.canTriggerClick() && !baseGameActivity.checkAndMarkAnswered(view.getId(), true)) {
                        LogTag logger23 = AnalyticsLogger.scheduler;
                        StudyHelpers.getAnalyticsLogger().getClass();
                        AnalyticsLogger.logEvent(baseGameActivity, "game_action_button", MapUtils.mapOf(new Pair2("game_id", baseGameActivity.logTag), new Pair2("action", "help")));
                        AnimationHelper animationUtils22 = AnimationHelper.INSTANCE;
                        LottieAnimationView lottieAnimationView3 = baseGameActivity.helpTwoAnimation;
                        AnimationHelper.animate(lottieAnimationView3, baseGameActivity.pivotX, baseGameActivity.pivotX, 0.0f, 56);
                        AppDataAccess.getInstance().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity)) {
                            Object systemService2 = baseGameActivity.getSystemService("vibrator");
                            ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        View view4 = baseGameActivity.meaningText;
                        if (view4 != null) {
                            view4.setVisibility(0);
                        }
                        lottieAnimationView.setClickable(false);
                        lottieAnimationView.setAlpha(0.8f);
                        baseGameActivity.characterScore--;
                        if (baseGameActivity.gameState == 0) {
                            LogTag logger24 = AchievementTrophy.sharedState;
                            FeatureRegistry.getInstance().getClass();
                            AchievementTrophy.showXpGained(baseGameActivity, baseGameActivity.pointsText, baseGameActivity.characterScore, false);
                        }
                    }
                    return true;
                }
                break;
        }
        // Reached for every action other than ACTION_DOWN.
        return false;
    }
}
