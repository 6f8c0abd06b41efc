/*
 * Touch handler for one control of the write-the-story game, chosen by switching_field. Each
 * branch acts only on ACTION_DOWN and then returns true; other actions return false so the system
 * keeps processing them. A press is consumed even when canInteract refuses, but then nothing
 * happens. Most branches log a "game_action_button" analytics event, play a button animation and
 * optionally vibrate before their own action. Refresh may first ask for confirmation. Play audio
 * toggles playback, the idle button plays an animation, and audio speed changes the rate. Help
 * highlights the current sentence and costs a point.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;

import java.util.Map;

public final class WriteTheStoryTouchListener implements View.OnTouchListener {
    // Selects the button: 0 refresh, 1 play audio, 2 idle animation, 3 audio speed, any other value help.
    public final int switching_field;
    public final WriteTheStoryGameView view;

    public WriteTheStoryTouchListener(WriteTheStoryGameView writeTheStoryGameView, int i) {
        this.switching_field = i;
        this.view = writeTheStoryGameView;
    }

    /**
     * The touched view is ignored; every branch works on the game view given to the constructor.
     */
    @Override
    public final boolean onTouch(View unused, MotionEvent event) {
        WriteTheStoryGameView writeTheStoryGameView2 = this.view;
        switch (this.switching_field) {
            case 0: {
                int defaultState = WriteTheStoryGameView.DEFAULT_STATE;
                // An action of 0 is ACTION_DOWN, so one press triggers the branch once rather than
                // on every move or release event.
                if (event.getAction() == 0) {
                    if (writeTheStoryGameView2.canInteract()) {
                        LogTag trackingTag = AnalyticsLogger.scheduler;
                        AnalyticsLogger TrackingHelperInstant = StudyHelpers.getAnalyticsLogger();
                        TrackingHelperInstant.getClass();
                        Pair2[] pairs = new Pair2[2];
                        // The payload pairs the game id with the "refresh" action; the other
                        // branches differ only in the action value.
                        pairs[0] = new Pair2("game_id", writeTheStoryGameView2.gameId);
                        pairs[1] = new Pair2("action", "refresh");
                        Map map = MapUtils.mapOf(pairs);
                        AnalyticsLogger.logEvent(writeTheStoryGameView2, "game_action_button", map);
                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        // Plays the refresh animation on animationF between animationFrom and
                        // animationTo.
                        AnimationHelper.animate(writeTheStoryGameView2.animationF, writeTheStoryGameView2.animationFrom, writeTheStoryGameView2.animationTo, (float) 0, 56);
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        // Vibration only happens when the button-vibration setting read through
                        // AppDataAccess is on.
                        if (AppDataAccess.isButtonVibrationEnabled(writeTheStoryGameView2)) {
                            Object tmp3 = writeTheStoryGameView2.getSystemService("vibrator");
                            tmp3.getClass();

                            // Two 30 ms pulses at amplitude 150 with a 20 ms silent gap; repeat -1
                            // plays the pattern once.
                            VibrationEffect waveform =
                                VibrationEffect.createWaveform(
                                    new long[]{0L, 30L, 20L, 30L},
                                    new int[]{0, 150, 0, 150},
                                    -1
                                );

                            ((Vibrator) tmp3).vibrate(waveform);
                        }
                        // Ask for confirmation before refreshing a story that is already in progress.
                        if (writeTheStoryGameView2.completedCount > 0 && writeTheStoryGameView2.remaining > 0) {
                            // The dialog is skipped when the loading view or the message view is
                            // visible; a null view counts as not visible. For example,
                            // completedCount 3 and remaining 2 with both views hidden shows the
                            // dialog. completedCount 0, or either view visible, refreshes at once.
                            View view = writeTheStoryGameView2.loadingView;
                            if (view == null || view.getVisibility() != 0) {
                                View view2 = writeTheStoryGameView2.messageView;
                                if (view2 == null || view2.getVisibility() != 0) {
                                    // WriteTheStoryDialogAction with kind 0 is handed to the
                                    // dialog as its option callback, tied to this game view.
                                    WriteTheStoryDialogAction dialogAction = new WriteTheStoryDialogAction(writeTheStoryGameView2, 0);
                                    
                                    AppUtils3.addBannerImage(writeTheStoryGameView2, 2131231713, null);
                                    String stringVar = writeTheStoryGameView2.getString(2131709735);
                                    stringVar.getClass();
                                    // Returning right after showing the dialog keeps refreshStory
                                    // below from running for this press.
                                    BaseDictionaryActivity.showDialogWithOptions(writeTheStoryGameView2, null, stringVar, writeTheStoryGameView2.getString(2131709736), writeTheStoryGameView2.getString(2131690440), dialogAction, null, null, true, (long) 0, true, false, false, true, false, null, false, null, 515424);
                                    return true;
                                }
                            }
                        }
                        // With no story in progress, or when a loading or message view is showing,
                        // the story is refreshed immediately, passing the refresh animation view.
                        writeTheStoryGameView2.refreshStory(writeTheStoryGameView2.animationF);

                    }
                    return true;
                }
                return false;
            }
            case 1: {
                int defaultState = WriteTheStoryGameView.DEFAULT_STATE;
                if (event.getAction() == 0) {
                    if (writeTheStoryGameView2.canInteract()) {
                        LogTag trackingTag = AnalyticsLogger.scheduler;
                        AnalyticsLogger TrackingHelperInstant = StudyHelpers.getAnalyticsLogger();
                        TrackingHelperInstant.getClass();
                        Pair2[] pairs2 = new Pair2[2];
                        pairs2[0] = new Pair2("game_id", writeTheStoryGameView2.gameId);
                        pairs2[1] = new Pair2("action", "play_audio");
                        Map map = MapUtils.mapOf(pairs2);
                        AnalyticsLogger.logEvent(writeTheStoryGameView2, "game_action_button", map);
                        AnimationHelper animationHelper2 = AnimationHelper.INSTANCE;
                        AnimationHelper.animate(writeTheStoryGameView2.playAnimation, writeTheStoryGameView2.animationFrom, writeTheStoryGameView2.animationTo, (float) 0, 56);
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(writeTheStoryGameView2)) {
                            Object tmp3 = writeTheStoryGameView2.getSystemService("vibrator");
                            tmp3.getClass();
                            VibrationEffect waveform = VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1);
                            ((Vibrator) tmp3).vibrate(waveform);
                        }
                        // One button cycles playback. If audio is unavailable, a message is shown.
                        // If playback has not started, speakEntry(true) starts it. Paused audio is
                        // resumed, and playing audio is paused.
                        if (AudioPlayer.isAudioUnavailable(writeTheStoryGameView2)) {
                            AppUtils3.showAudioUnavailableMessage(writeTheStoryGameView2);
                        } else if (!writeTheStoryGameView2.audioStarted) {
                            writeTheStoryGameView2.speakEntry(true);
                        } else if (writeTheStoryGameView2.audioPaused) {
                            writeTheStoryGameView2.resumeAudio();
                        } else {
                            writeTheStoryGameView2.pauseAudio();
                        }
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                int defaultState = WriteTheStoryGameView.DEFAULT_STATE;
                if (event.getAction() == 0) {
                    // Unlike the other branches, this one logs no analytics event; it only
                    // animates, optionally vibrates and plays the idle animation.
                    if (writeTheStoryGameView2.canInteract()) {
                        AnimationHelper animationHelper3 = AnimationHelper.INSTANCE;
                        AnimationHelper.animate(writeTheStoryGameView2.animationC, writeTheStoryGameView2.animationFrom, writeTheStoryGameView2.animationTo, (float) 0, 56);
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(writeTheStoryGameView2)) {
                            Object tmp5 = writeTheStoryGameView2.getSystemService("vibrator");
                            tmp5.getClass();
                            VibrationEffect waveform2 = VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1);
                            ((Vibrator) tmp5).vibrate(waveform2);
                        }
                        writeTheStoryGameView2.playIdleAnimation();
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                int defaultState = WriteTheStoryGameView.DEFAULT_STATE;
                if (event.getAction() == 0) {
                    if (writeTheStoryGameView2.canInteract()) {
                        ChineseStoryState chineseStoryStateObj2 = writeTheStoryGameView2.chineseStoryState;
                        // size2 counts the story parts and is 0 when no story is loaded, so the
                        // index check below fails and playback is not restarted.
                        int size2 = chineseStoryStateObj2 != null ? chineseStoryStateObj2.parts.size() : 0;
                        int index2 = writeTheStoryGameView2.getCurrentSentenceIndex();
                        // Audio that is playing is restarted at the same position after the speed change.
                        boolean z = writeTheStoryGameView2.audioStarted && !writeTheStoryGameView2.audioPaused && index2 >= 0 && index2 < size2;
                        int i = 0;
                        if (z) {
                            // The position is read before the speed changes, and a negative value
                            // is clamped to 0. For example, -5 becomes 0, while 1200 is kept.
                            i = AppUtils4.getAudioPlayer().getPosition();
                            if (i < 0) {
                                i = 0;
                            }
                        }
                        AnimationHelper animationHelper4 = AnimationHelper.INSTANCE;
                        AnimationHelper.animate(writeTheStoryGameView2.animationB, writeTheStoryGameView2.animationFrom, writeTheStoryGameView2.animationTo, (float) 0, 56);
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.getInstance().getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(writeTheStoryGameView2)) {
                            Object tmp7 = writeTheStoryGameView2.getSystemService("vibrator");
                            tmp7.getClass();
                            VibrationEffect waveform3 = VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1);
                            ((Vibrator) tmp7).vibrate(waveform3);
                        }
                        // The payload key in this branch is "action_type", where the other
                        // branches use "action".
                        LogTag trackingTag = AnalyticsLogger.scheduler;
                        AnalyticsLogger trackingHelper3 = StudyHelpers.getAnalyticsLogger();
                        Pair2[] pairs5 = new Pair2[2];
                        pairs5[0] = new Pair2("game_id", writeTheStoryGameView2.gameId);
                        pairs5[1] = new Pair2("action_type", "audio_speed");
                        Map map = MapUtils.mapOf(pairs5);
                        trackingHelper3.getClass();
                        AnalyticsLogger.logEvent(writeTheStoryGameView2, "game_action_button", map);
                        
                        // After the speed change, playing audio is restarted. The saved position
                        // is stored in audioPlayerPosition before speakEntry(true), so playback
                        // starts at the saved position instead of at 0.
                        writeTheStoryGameView2.changeAudioSpeed();
                        if (z) {
                            writeTheStoryGameView2.audioPlayerPosition = i;
                            writeTheStoryGameView2.speakEntry(true);
                        }
                    }
                    return true;
                }
                return false;
            }
            default: {
                int defaultState = WriteTheStoryGameView.DEFAULT_STATE;
                if (event.getAction() == 0) {
                    if (writeTheStoryGameView2.canInteract()) {
                        LogTag trackingTag = AnalyticsLogger.scheduler;
                        AnalyticsLogger TrackingHelperInstant = StudyHelpers.getAnalyticsLogger();
                        TrackingHelperInstant.getClass();
                        Pair2[] pairs5 = new Pair2[2];
                        pairs5[0] = new Pair2("game_id", writeTheStoryGameView2.gameId);
                        pairs5[1] = new Pair2("action", "help");
                        Map map = MapUtils.mapOf(pairs5);
                        AnalyticsLogger.logEvent(writeTheStoryGameView2, "game_action_button", map);
                        AnimationHelper animationHelper5 = AnimationHelper.INSTANCE;
                        AnimationHelper.animate(writeTheStoryGameView2.helpTwoAnimation, writeTheStoryGameView2.animationFrom, writeTheStoryGameView2.animationTo, (float) 0, 56);
                        
                        Object lock = AppDataAccess.lock;
                        Object object = AppContainer.getInstance();
                        object.getClass();
                        if (AppDataAccess.isButtonVibrationEnabled(writeTheStoryGameView2)) {
                            Object tmp3 = writeTheStoryGameView2.getSystemService("vibrator");
                            tmp3.getClass();
                            VibrationEffect waveform = VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1);
                            ((Vibrator) tmp3).vibrate(waveform);
                        }
                        // A visible help hint (0 is VISIBLE) is hidden (8 is GONE) once help is
                        // used.
                        if (((AppCompatTextView) writeTheStoryGameView2.getBinding().helpHint).getVisibility() == 0) {
                            ((AppCompatTextView) writeTheStoryGameView2.getBinding().helpHint).setVisibility(8);
                        }
                        SentenceAdapter sentenceAdapter = writeTheStoryGameView2.sentenceAdapter;
                        if (sentenceAdapter != null) {
                            // The adapter's selected row becomes the current sentence. It is
                            // redrawn only when the position is within 0 to itemCount - 1; for
                            // example, with 5 items, position 5 or -1 triggers no redraw.
                            sentenceAdapter.selectedPosition = writeTheStoryGameView2.currentPosition;
                            int size = sentenceAdapter.getItemCount();
                            int i3 = sentenceAdapter.selectedPosition;
                            if (i3 >= 0 && i3 < size) {
                                sentenceAdapter.notifyItemChanged(i3);
                            }
                        }
                        // Help always costs one point here, with no score-mode check. The points
                        // text is then passed to hideAfterDelay.
                        writeTheStoryGameView2.characterScore = writeTheStoryGameView2.characterScore - 1;
                        LogTag trophyTag = AchievementTrophy.tag;
                        AchievementTrophy AchievementTrophyObjInstance = AdProvider.getInstance();
                        TextView TextViewBinding = writeTheStoryGameView2.pointsText;
                        AchievementTrophyObjInstance.getClass();
                        AchievementTrophy.hideAfterDelay(TextViewBinding);
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
