/*
 * Handles touches on the buttons of a game screen. $r8$classId picks one of eight behaviours, all
 * acting on the same BaseGameActivity. Every branch reacts only to MotionEvent.ACTION_DOWN (action
 * 0) and returns true for it, even when a guard such as canTriggerClick rejects the press, so the
 * down event is always consumed; every other action returns false. Branches 1 to 4 share a common
 * set of steps before calling the host method that does the work: log a game_action_button
 * analytics event, animate the pressed button between accentColor and errorColor, and vibrate if
 * button vibration is enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

public final class ButtonTouchListener2 implements View.OnTouchListener {
    /**
     * Values 0 to 6 have their own cases, and any other value falls to the default branch.
     */
    public final int $r8$classId;
    public final BaseGameActivity host;

    public ButtonTouchListener2(BaseGameActivity baseGameActivity, int i) {
        this.$r8$classId = i;
        this.host = baseGameActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean z = true;
        int i = 0;
        switch (this.$r8$classId) {
            case 0:
                // Branch 0 toggles the hanzi switch on press with no canTriggerClick check, no
                // feedback and no analytics.
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    BaseGameActivity baseGameActivity = this.host;
                    baseGameActivity.toggleHanziSwitch();
                    return z;
                }
                return false;
            case 1:
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    BaseGameActivity baseGameActivity2 = this.host;
                    // Besides canTriggerClick, refresh also requires isModeActive to be false.
                    if (baseGameActivity2.canTriggerClick() && !baseGameActivity2.isModeActive()) {
                        LogTag logTag = AnalyticsLogger.tracker;
                        StudyHelpers.getAnalyticsLogger().getClass();
                        AnalyticsLogger.logEvent(baseGameActivity2, "game_action_button", MapUtils.mapOf(new Pair2("game_id", baseGameActivity2.logTag), new Pair2("action", "refresh")));
                        AnimationHelper.animate$default(baseGameActivity2.animationF, baseGameActivity2.accentColor, baseGameActivity2.errorColor, 0.0f, 56);
                        Object obj = AppDataAccess.lock;
                        AppContainer.get().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity2)) {
                            // getClass is a null check that throws NullPointerException if no
                            // vibrator service is returned. The waveform plays two 30 ms pulses at
                            // amplitude 150 with a 20 ms pause between them, and -1 means it does
                            // not repeat. The same pattern is used in every branch that vibrates.
                            Object systemService = baseGameActivity2.getSystemService("vibrator");
                            systemService.getClass();
                            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // Refresh resets animationF only after analytics, animation and vibration
                        // have run.
                        baseGameActivity2.resetAnimation(baseGameActivity2.animationF);
                        return z;
                    }
                    return z;
                }
                return false;
            case 2:
                BaseGameActivity baseGameActivity3 = this.host;
                AppUtils3 appUtils3 = AppUtils3.ZERO_HELPER;
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    if (baseGameActivity3.canTriggerClick()) {
                        LogTag logTag2 = AnalyticsLogger.tracker;
                        StudyHelpers.getAnalyticsLogger().getClass();
                        AnalyticsLogger.logEvent(baseGameActivity3, "game_action_button", MapUtils.mapOf(new Pair2("game_id", baseGameActivity3.logTag), new Pair2("action", "play_audio")));
                        AnimationHelper.animate$default(baseGameActivity3.playAnimation, baseGameActivity3.accentColor, baseGameActivity3.errorColor, 0.0f, 56);
                        Object obj2 = AppDataAccess.lock;
                        AppContainer.get().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity3)) {
                            Object systemService2 = baseGameActivity3.getSystemService("vibrator");
                            systemService2.getClass();
                            ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // When audio is unavailable, the press shows the rate prompt instead of
                        // playing anything, and the score is left unchanged.
                        if (AudioPlayer.isAudioUnavailable(baseGameActivity3)) {
                            AppUtils3.showRatePrompt(baseGameActivity3);
                        } else {
                            appUtils3.showAudioWarningIfNeeded(baseGameActivity3);
                            // The three content sources are checked one by one.
                            // chineseCharacterState and adapter each lead to speakEntry(true), and
                            // a story part plays its simplified text through the shared audio
                            // player.
                            if (baseGameActivity3.chineseCharacterState != null) {
                                baseGameActivity3.speakEntry(true);
                            }
                            if (baseGameActivity3.adapter != null) {
                                baseGameActivity3.speakEntry(true);
                            }
                            ChineseStoryPartState chineseStoryPartState = baseGameActivity3.chineseStoryPartState;
                            if (chineseStoryPartState != null) {
                                AudioPlayer.play(AppUtils4.getAudioPlayer(), baseGameActivity3, chineseStoryPartState.simplified);
                            }
                            // Replaying audio costs a point only when gameBoardEnabled is false,
                            // so characterScore 10 becomes 9. The XP display is refreshed with 9
                            // only while gameState is 0.
                            if (!baseGameActivity3.gameBoardEnabled) {
                                baseGameActivity3.characterScore--;
                                if (baseGameActivity3.gameState == 0) {
                                    LogTag adProviderHolder = AchievementTrophy.sharedState;
                                    AdProvider.getInstance().getClass();
                                    AchievementTrophy.showXpGained(baseGameActivity3, baseGameActivity3.pointsText, baseGameActivity3.characterScore, false);
                                }
                            }
                        }
                        return z;
                    }
                    return z;
                }
                return false;
            case 3:
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    BaseGameActivity baseGameActivity4 = this.host;
                    if (baseGameActivity4.canTriggerClick()) {
                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        AnimationHelper.animate$default(baseGameActivity4.animationB, baseGameActivity4.accentColor, baseGameActivity4.errorColor, 0.0f, 56);
                        Object obj3 = AppDataAccess.lock;
                        AppContainer.get().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity4)) {
                            Object systemService3 = baseGameActivity4.getSystemService("vibrator");
                            systemService3.getClass();
                            ((Vibrator) systemService3).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // The audio-speed branch logs after vibrating rather than before
                        // animating. Its event carries a single action_type entry and no game_id.
                        LogTag logTag3 = AnalyticsLogger.tracker;
                        StudyHelpers.getAnalyticsLogger().getClass();
                        AnalyticsLogger.logEvent(baseGameActivity4, "game_action_button", Collections.singletonMap("action_type", "audio_speed"));
                        baseGameActivity4.toggleAudioSpeed();
                        return z;
                    }
                    return z;
                }
                return false;
            case 4:
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    BaseGameActivity baseGameActivity5 = this.host;
                    if (baseGameActivity5.canTriggerClick()) {
                        LogTag logTag4 = AnalyticsLogger.tracker;
                        StudyHelpers.getAnalyticsLogger().getClass();
                        AnalyticsLogger.logEvent(baseGameActivity5, "game_action_button", MapUtils.mapOf(new Pair2("game_id", baseGameActivity5.logTag), new Pair2("action", "restart")));
                        AnimationHelper.animate$default(baseGameActivity5.restartButton, baseGameActivity5.accentColor, baseGameActivity5.errorColor, 0.0f, 56);
                        Object obj4 = AppDataAccess.lock;
                        AppContainer.get().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity5)) {
                            Object systemService4 = baseGameActivity5.getSystemService("vibrator");
                            systemService4.getClass();
                            ((Vibrator) systemService4).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // Restart calls resetSession only after analytics, animation and
                        // vibration.
                        baseGameActivity5.resetSession();
                        return z;
                    }
                    return z;
                }
                return false;
            case 5:
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    BaseGameActivity baseGameActivity6 = this.host;
                    // The next branch logs nothing and animates nothing. After the optional
                    // vibration, resetProgress runs and BaseGameActivity$$ExternalSyntheticLambda5
                    // with argument 4 is posted to nextButton's queue. The posted work runs later
                    // on the UI thread, and nothing is posted when nextButton is null.
                    if (baseGameActivity6.canTriggerClick()) {
                        Object obj5 = AppDataAccess.lock;
                        AppContainer.get().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity6)) {
                            Object systemService5 = baseGameActivity6.getSystemService("vibrator");
                            systemService5.getClass();
                            ((Vibrator) systemService5).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        baseGameActivity6.resetProgress();
                        View view = baseGameActivity6.nextButton;
                        if (view != null) {
                            view.post(new BaseGameActivity$$ExternalSyntheticLambda5(baseGameActivity6, 4));
                            return z;
                        }
                        return z;
                    }
                    return z;
                }
                return false;
            case 6:
                BaseGameActivity baseGameActivity7 = this.host;
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    if (baseGameActivity7.canTriggerClick()) {
                        // The message is read before the snackbar setting is checked. The alert
                        // shows for 1500 ms only when isSnackbarCustomEnabled is true, and this
                        // branch never vibrates.
                        String string = baseGameActivity7.getString(2131710673);
                        string.getClass();
                        Object obj6 = AppDataAccess.lock;
                        AppContainer.get().getClass();
                        if (AppDataAccess.isSnackbarCustomEnabled(baseGameActivity7)) {
                            BaseDictionaryActivity.showAlert(baseGameActivity7, null, string, 1500L, false, false, null, false, 32);
                        }
                    }
                    return z;
                }
                return false;
            default:
                if (event.getAction() != 0) {
                    z = false;
                }
                if (z) {
                    BaseGameActivity baseGameActivity8 = this.host;
                    // Starring requires the touched view to be clickable and chineseCharacterState
                    // to be loaded, in addition to canTriggerClick.
                    if (baseGameActivity8.canTriggerClick() && v.isClickable() && baseGameActivity8.chineseCharacterState != null) {
                        AnimationHelper animationHelper2 = AnimationHelper.INSTANCE;
                        // Passes tertiaryColor as both colours, with 4.0f and 48, instead of the
                        // accent and error pair used by the other buttons.
                        AnimationHelper.animate$default(baseGameActivity8.starredAnimation, baseGameActivity8.tertiaryColor, baseGameActivity8.tertiaryColor, 4.0f, 48);
                        Object obj7 = AppDataAccess.lock;
                        AppContainer.get().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(baseGameActivity8)) {
                            Object systemService6 = baseGameActivity8.getSystemService("vibrator");
                            systemService6.getClass();
                            ((Vibrator) systemService6).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // i is still 0, so BaseGameActivity$$ExternalSyntheticLambda5 with
                        // argument 0 runs on the main looper 350 ms after the star animation
                        // starts.
                        new Handler(Looper.getMainLooper()).postDelayed(new BaseGameActivity$$ExternalSyntheticLambda5(baseGameActivity8, i), 350L);
                        return z;
                    }
                    return z;
                }
                return false;
        }
    }
}
