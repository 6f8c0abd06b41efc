/*
 * Handles presses on the story ordering game's buttons, one listener per button, with listenerType
 * selecting the action. Type 0 plays, resumes or animates the story audio; 1 shows the idle
 * animation; 2 changes the audio speed and may restart playback at the captured position; any
 * other value posts a next-step task to the next button. Each case acts only when the game view's
 * canTriggerClick allows it. Cases 0 to 2 show a tinted button animation, and every case buzzes
 * when button vibrations are on. All playback state is read from and written to the shared
 * OrderTheStoryGameView fields.
 */
package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;

public final class OrderTheStoryTouchListener implements View.OnTouchListener {
    public final int listenerType;
    public final OrderTheStoryGameView gameView;

    public OrderTheStoryTouchListener(OrderTheStoryGameView orderTheStoryGameView, int i) {
        this.listenerType = i;
        this.gameView = orderTheStoryGameView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // listenerType is fixed at construction; 0, 1 and 2 pick the cases below, and any other
        // value falls to the default case.
        switch (this.listenerType) {
            case 0:
                boolean handled = false;
                // Action 0 is ACTION_DOWN, and returning true consumes the press even when
                // canTriggerClick refuses it; every other action returns false and passes on to
                // the view's own handling.
                if (motionEvent.getAction() == 0) {
                    OrderTheStoryGameView orderTheStoryGameView = this.gameView;
                    if (orderTheStoryGameView.canTriggerClick()) {
                        AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                        String gameId = this.gameView.logTag;
                        analyticsLogger.getClass();
                        // The play_audio tap is logged before the audio-availability check, so it
                        // is recorded even when nothing plays.
                        AnalyticsLogger.logEvent(orderTheStoryGameView, "game_action_button", MapUtils.mapOf(new Pair2("game_id", gameId), new Pair2("action", "play_audio")));
                        OrderTheStoryGameView orderTheStoryGameView2 = this.gameView;
                        ImageView imageView = orderTheStoryGameView2.playAnimation;
                        // The animation uses the view's accent and error colors; each button
                        // animates its own image view, here playAnimation and below animationC and
                        // animationB.
                        AnimationHelper.animate(imageView, orderTheStoryGameView2.accentColor, orderTheStoryGameView2.errorColor, 0.0f, 56);
                        Object lock = AppDataAccess.LOCK_OBJECT;
                        Object container = AppContainer.getInstance();
                        OrderTheStoryGameView orderTheStoryGameView3 = this.gameView;
                        container.getClass();
                        // When button vibrations are on, the waveform gives two 30 ms pulses at
                        // amplitude 150 with a 20 ms gap, and the repeat index of -1 plays it
                        // once.
                        if (AppDataAccess.areButtonVibrationsActive(orderTheStoryGameView3)) {
                            Object systemService = orderTheStoryGameView3.getSystemService("vibrator");
                            systemService.getClass();
                            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        OrderTheStoryGameView orderTheStoryGameView4 = this.gameView;
                        // If audio is unavailable, AppUtils3.showRatePrompt runs instead of any
                        // playback.
                        if (AudioPlayer.isAudioUnavailable(orderTheStoryGameView4)) {
                            AppUtils3.showRatePrompt(orderTheStoryGameView4);
                        } else {
                            // When nothing is playing, speakEntry(true) starts the entry; playing
                            // and paused resumes it; playing and not paused only restarts the play
                            // animation.
                            if (!this.gameView.isPlayingAudio) {
                                this.gameView.speakEntry(true);
                            } else if (this.gameView.isPausedAudio) {
                                this.gameView.resumeAudio();
                            } else {
                                this.gameView.startPlayAnimation();
                            }
                        }
                    }
                    handled = true;
                }
                return handled;
            case 1:
                boolean handled2 = false;
                if (motionEvent.getAction() == 0) {
                    OrderTheStoryGameView orderTheStoryGameView5 = this.gameView;
                    // This button gives only the tint animation, the same double buzz and
                    // playIdleAnimation; it logs no analytics event.
                    if (orderTheStoryGameView5.canTriggerClick()) {
                        OrderTheStoryGameView orderTheStoryGameView6 = this.gameView;
                        ImageView imageView2 = orderTheStoryGameView6.animationC;
                        AnimationHelper.animate(imageView2, orderTheStoryGameView6.accentColor, orderTheStoryGameView6.errorColor, 0.0f, 56);
                        Object lock2 = AppDataAccess.LOCK_OBJECT;
                        Object container2 = AppContainer.getInstance();
                        OrderTheStoryGameView orderTheStoryGameView7 = this.gameView;
                        container2.getClass();
                        if (AppDataAccess.areButtonVibrationsActive(orderTheStoryGameView7)) {
                            Object systemService2 = orderTheStoryGameView7.getSystemService("vibrator");
                            systemService2.getClass();
                            ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        this.gameView.playIdleAnimation();
                    }
                    handled2 = true;
                }
                return handled2;
            case 2:
                boolean handled3 = false;
                if (motionEvent.getAction() == 0) {
                    OrderTheStoryGameView orderTheStoryGameView8 = this.gameView;
                    if (orderTheStoryGameView8.canTriggerClick()) {
                        // A restart is planned only when audio is playing, not paused, and
                        // currentStoryPartIndex lies in [0, parts.size()); a null story state
                        // counts as size 0, so nothing restarts. With 4 parts, index 3 qualifies
                        // and index 4 does not.
                        boolean playingNotPaused = orderTheStoryGameView8.isPlayingAudio && !orderTheStoryGameView8.isPausedAudio;
                        boolean indexInRange = false;
                        if (playingNotPaused) {
                            ChineseStoryState chineseStoryState = orderTheStoryGameView8.chineseStoryState;
                            int size = chineseStoryState != null ? chineseStoryState.parts.size() : 0;
                            int i = orderTheStoryGameView8.currentStoryPartIndex;
                            if (i >= 0 && i < size) {
                                indexInRange = true;
                            }
                        }
                        // Remember the playback position so the audio restarts there after the speed change
                        int speed = 0;
                        if (indexInRange) {
                            // Despite its name, speed holds the player position, and a negative
                            // position such as -1 is clamped to 0.
                            int speed2 = AppUtils4.getAudioPlayer().getPosition();
                            speed = speed2 < 0 ? 0 : speed2;
                        }
                        OrderTheStoryGameView orderTheStoryGameView9 = this.gameView;
                        ImageView imageView3 = orderTheStoryGameView9.animationB;
                        AnimationHelper.animate(imageView3, orderTheStoryGameView9.accentColor, orderTheStoryGameView9.errorColor, 0.0f, 56);
                        Object lock3 = AppDataAccess.LOCK_OBJECT;
                        Object container3 = AppContainer.getInstance();
                        OrderTheStoryGameView orderTheStoryGameView10 = this.gameView;
                        container3.getClass();
                        if (AppDataAccess.areButtonVibrationsActive(orderTheStoryGameView10)) {
                            Object systemService3 = orderTheStoryGameView10.getSystemService("vibrator");
                            systemService3.getClass();
                            ((Vibrator) systemService3).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        AnalyticsLogger analyticsLogger2 = StudyHelpers.getAnalyticsLogger();
                        String gameId2 = this.gameView.logTag;
                        analyticsLogger2.getClass();
                        AnalyticsLogger.logEvent(orderTheStoryGameView8, "game_action_button", MapUtils.mapOf(new Pair2("game_id", gameId2), new Pair2("action_type", "audio_speed")));
                        // The position was read before refreshSpeedLabel runs; when no restart was
                        // planned, the tap ends after this call.
                        orderTheStoryGameView8.refreshSpeedLabel();
                        if (indexInRange) {
                            // The captured position is written to audioPlayerPosition before
                            // speakEntry(true) is called, so it is already set when playback
                            // starts again.
                            orderTheStoryGameView8.audioPlayerPosition = speed;
                            orderTheStoryGameView8.speakEntry(true);
                        }
                    }
                    handled3 = true;
                }
                return handled3;
            default:
                boolean handled4 = false;
                if (motionEvent.getAction() == 0) {
                    OrderTheStoryGameView orderTheStoryGameView11 = this.gameView;
                    if (orderTheStoryGameView11.canTriggerClick()) {
                        Object lock4 = AppDataAccess.LOCK_OBJECT;
                        Object container4 = AppContainer.getInstance();
                        OrderTheStoryGameView orderTheStoryGameView12 = this.gameView;
                        container4.getClass();
                        if (AppDataAccess.areButtonVibrationsActive(orderTheStoryGameView12)) {
                            Object systemService4 = orderTheStoryGameView12.getSystemService("vibrator");
                            systemService4.getClass();
                            ((Vibrator) systemService4).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // Posting DispatchRunnable2 runs it later on the next button's message
                        // queue rather than inside this touch callback; a null nextButton leaves
                        // the tap with the vibration only.
                        View nextButton = this.gameView.nextButton;
                        if (nextButton != null) {
                            nextButton.post(new DispatchRunnable2(22, this.gameView));
                        }
                    }
                    handled4 = true;
                }
                return handled4;
        }
    }
}
