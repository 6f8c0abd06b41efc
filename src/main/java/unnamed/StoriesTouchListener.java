/*
 * Handles touch on one of four buttons in a listening story game, with the mode fixed at
 * construction selecting play or pause, an idle animation, audio speed or the meaning help toggle.
 * Each mode acts only on ACTION_DOWN and only when canTriggerClick allows it. The button then
 * animates, vibrates if the setting is on, and in three of the four modes logs an analytics event.
 * Every ACTION_DOWN returns true, consuming it even when the click is blocked, and any other
 * action returns false.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.stories.ListeningStoriesGameView;

import java.util.ArrayList;

public final class StoriesTouchListener implements View.OnTouchListener {
    public final int mode;
    public final ListeningStoriesGameView view;

    /**
     * Mode 0 is play or pause, 1 the idle animation and 2 the speed button; any other value acts
     * as the help button.
     */
    public StoriesTouchListener(ListeningStoriesGameView listeningStoriesGameView, int i) {
        this.mode = i;
        this.view = listeningStoriesGameView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z = false;
        ListeningStoriesGameView innerC = this.view;
        switch (this.mode) {
            case 0:
                int i = ListeningStoriesGameView.DEFAULT_STATE;
                // Action 0 is MotionEvent.ACTION_DOWN, so the button reacts on press, not on
                // release.
                if (motionEvent.getAction() == 0) {
                    if (innerC.canTriggerClick()) {
                        LogTag logTag = AnalyticsLogger.tracker;
                        AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                        analyticsLogger.getClass();
                        AnalyticsLogger.logEvent(innerC, "game_action_button", MapUtils.mapOf(new Pair2("game_id", innerC.gameId), new Pair2("action", "play_audio")));
                        AnimationHelper.animate(innerC.animationA, innerC.startColor, innerC.endColor, 0.0f, 56);
                        Object obj = AppDataAccess.lock;
                        AppDataAccess appDataAccess = AppContainer.getInstance();
                        appDataAccess.getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(innerC)) {
                            // The waveform plays two short pulses, with timings 0, 30, 20 and 30
                            // ms and amplitudes 0, 150, 0 and 150, and repeat index -1 plays it
                            // only once.
                            Object systemService = innerC.getSystemService("vibrator");
                            // getClass throws if no vibrator service comes back, before the cast
                            // is tried.
                            systemService.getClass();
                            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // When audio is unavailable a prompt is shown instead. Otherwise a press
                        // starts playback if nothing is playing, or toggles between pause and
                        // resume if something is.
                        if (AudioPlayer.isAudioUnavailable(innerC)) {
                            AppUtils3.showRatePrompt(innerC);
                        } else if (!innerC.isPlayingAudio) {
                            // Each fresh start of playback costs one point of characterScore.
                            innerC.characterScore -= 1;
                            innerC.speakEntry(true);
                        } else if (innerC.isPausedAudio) {
                            innerC.resumeAudio();
                        } else {
                            innerC.pauseAudio();
                        }
                    }
                    z = true;
                    break;
                }
                break;
            case 1:
                int i2 = ListeningStoriesGameView.DEFAULT_STATE;
                if (motionEvent.getAction() == 0) {
                    if (innerC.canTriggerClick()) {
                        // Mode 1 logs no analytics event; it only animates, vibrates and plays the
                        // idle animation.
                        AnimationHelper.animate(innerC.animationC, innerC.startColor, innerC.endColor, 0.0f, 56);
                        Object obj2 = AppDataAccess.lock;
                        AppDataAccess appDataAccess2 = AppContainer.getInstance();
                        appDataAccess2.getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(innerC)) {
                            Object systemService2 = innerC.getSystemService("vibrator");
                            systemService2.getClass();
                            ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        innerC.playIdleAnimation();
                    }
                    z = true;
                    break;
                }
                break;
            case 2:
                int i3 = ListeningStoriesGameView.DEFAULT_STATE;
                if (motionEvent.getAction() == 0) {
                    if (innerC.canTriggerClick()) {
                        // Only replay from the current position while audio is running and options remain
                        if (innerC.isPlayingAudio && !innerC.isPausedAudio) {
                            ArrayList arrayList = innerC.selectedIds;
                            ArrayList optionButtons = innerC.optionButtons;
                            // A null list counts as size 0, so with no option buttons the replay
                            // case never applies.
                            if ((arrayList != null ? arrayList.size() : 0) < (optionButtons != null ? optionButtons.size() : 0)) {
                                // z serves here as the replay flag and is set to true before
                                // returning in any case.
                                z = true;
                            }
                        }
                        int position = 0;
                        if (z) {
                            // The current position is read before nextAudioSpeed runs and clamped
                            // to 0 if negative, so playback can restart from there.
                            position = AppUtils4.getAudioPlayer().getPosition();
                            if (position < 0) {
                                position = 0;
                            }
                        }
                        AnimationHelper.animate(innerC.animationB, innerC.startColor, innerC.endColor, 0.0f, 56);
                        Object obj3 = AppDataAccess.lock;
                        AppDataAccess appDataAccess3 = AppContainer.getInstance();
                        appDataAccess3.getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(innerC)) {
                            Object systemService3 = innerC.getSystemService("vibrator");
                            systemService3.getClass();
                            ((Vibrator) systemService3).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        LogTag logTag5 = AnalyticsLogger.tracker;
                        AnalyticsLogger analyticsLogger2 = StudyHelpers.getAnalyticsLogger();
                        analyticsLogger2.getClass();
                        AnalyticsLogger.logEvent(innerC, "game_action_button", MapUtils.mapOf(new Pair2("game_id", innerC.gameId), new Pair2("action_type", "audio_speed")));
                        // The speed changes on every allowed press, but playback restarts from the
                        // saved position only in the replay case.
                        innerC.nextAudioSpeed();
                        if (z) {
                            innerC.audioPlayerPosition = position;
                            innerC.speakEntry(true);
                        }
                    }
                    z = true;
                    break;
                }
                break;
            default:
                int i4 = ListeningStoriesGameView.DEFAULT_STATE;
                if (motionEvent.getAction() == 0) {
                    if (innerC.canTriggerClick()) {
                        ArrayList arrayList2 = innerC.selectedIds;
                        ArrayList optionButtons2 = innerC.optionButtons;
                        // The toggle works only while unanswered options remain, meaning fewer
                        // selected ids than option buttons, with null lists counting as empty.
                        if ((arrayList2 != null ? arrayList2.size() : 0) < (optionButtons2 != null ? optionButtons2.size() : 0)) {
                            innerC.meaningHelpEnabled = !innerC.meaningHelpEnabled;
                            // The 10-point penalty is charged only once, because this listener
                            // never clears the flag when help is toggled off and on again.
                            if (!innerC.meaningHelpPenaltyApplied) {
                                innerC.meaningHelpPenaltyApplied = true;
                                innerC.characterScore -= 10;
                                LogTag logTag7 = AchievementTrophy.sharedState;
                                AchievementTrophy adProvider = AdProvider.getInstance();
                                adProvider.getClass();
                                AchievementTrophy.hideAfterDelay(innerC.pointsText);
                            }
                            // Option texts are refreshed after the flag flips, so they show the
                            // new help state.
                            innerC.refreshOptionTexts(false);
                            LogTag logTag6 = AnalyticsLogger.tracker;
                            AnalyticsLogger analyticsLogger3 = StudyHelpers.getAnalyticsLogger();
                            analyticsLogger3.getClass();
                            AnalyticsLogger.logEvent(innerC, "game_action_button", MapUtils.mapOf(new Pair2("game_id", innerC.gameId), new Pair2("action", "help")));
                            // Unlike the other modes, logging, animation and vibration here happen
                            // only when the toggle applies, yet a blocked press still returns
                            // true.
                            AnimationHelper.animate(innerC.helpTwoAnimation, innerC.startColor, innerC.endColor, 0.0f, 56);
                            Object obj4 = AppDataAccess.lock;
                            AppDataAccess appDataAccess4 = AppContainer.getInstance();
                            appDataAccess4.getClass();
                            if (AppDataAccess.isButtonVibrationEnabled(innerC)) {
                                Object systemService4 = innerC.getSystemService("vibrator");
                                systemService4.getClass();
                                ((Vibrator) systemService4).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                            }
                        }
                    }
                    z = true;
                    break;
                }
                break;
        }
        return z;
    }
}
