/*
 * Routes touch events from the dictionary word screen's controls to one behavior per control,
 * picked by kind. Cases 0 to 6 act only on a press and only when wordView.canHandleTouch() allows
 * it. Each gives the same feedback: an animation on its own control and an optional double
 * vibration pulse. It then plays the word's audio, posts a delayed task, restarts stroke drawing
 * or moves between words. All state read or changed belongs to the shared DictionaryWordView,
 * whose binding must be set before any touch arrives. Any other kind passes events on to the word
 * navigator without consuming them.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.dictionary.DictionaryWordView;

import java.util.Collections;
import java.util.Map;

// Touch handlers of the dictionary word screen; kind selects which control is handled.
public final class DictionaryWordTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch of onTouch: 0 to 6 select one control's handler and any other value selects
     * the pass-through to the word navigator. It is fixed at construction.
     */
    public final int kind;
    /**
     * Screen whose binding, current word, handlers, timer and stroke-drawing state every branch
     * reads or changes.
     */
    public final DictionaryWordView wordView;

    /**
     * Cases 0 to 6 return true for every ACTION_DOWN, even when canHandleTouch() refuses, so the
     * control consumes the press. Any other action returns false at once, so only the press
     * triggers the behavior.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        DictionaryWordView dictionaryWordView = this.wordView;
        switch (this.kind) {
            case 0:
                int initialIndex = DictionaryWordView.INITIAL_INDEX;
                // MotionEvent.ACTION_DOWN is 0; moves, ups and cancels are left to the view.
                if (event.getAction() != 0) {
                    return false;
                }
                // When canHandleTouch returns false, the press is still consumed but nothing else
                // happens.
                if (dictionaryWordView.canHandleTouch()) {
                    AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                    DictionaryBinding dictionaryBinding = dictionaryWordView.binding;
                    // If binding is not set, throwUninitialized is called, and if it returns,
                    // throw null raises a NullPointerException; every binding read below follows
                    // this pattern.
                    if (dictionaryBinding == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    // Press feedback is shown before the audio checks, so it appears even when
                    // nothing plays.
                    AnimationHelper.animate(dictionaryBinding.audioButton, dictionaryWordView.touchFeedbackStart, dictionaryWordView.touchFeedbackEnd, 0.0f, 56);
                    Object preferences = AppDataAccess.INSTANCE;
                    AppContainer.getPreferences().getClass();
                    // When the preference allows, two 30 ms pulses at amplitude 150 play with a 20
                    // ms gap between them. A repeat index of -1 plays the waveform once. Every
                    // control uses this same pattern.
                    if (AppDataAccess.isVibrationEnabled(dictionaryWordView)) {
                        Object systemService = dictionaryWordView.getSystemService("vibrator");
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // When audio is reported unavailable, AppUtils3.showRatePrompt runs instead of
                    // any logging or playback.
                    if (AudioPlayer.isAudioUnavailable(dictionaryWordView)) {
                        AppUtils3.showRatePrompt(dictionaryWordView);
                    } else {
                        WordEntry2 cardAnswer = dictionaryWordView.currentWord;
                        // Nothing plays when no word is loaded or when
                        // showAudioWarningIfNeededFlag returns true.
                        if (cardAnswer != null && !AppUtils3.ZERO_HELPER.showAudioWarningIfNeededFlag(dictionaryWordView)) {
                            String audioPath = cardAnswer.audio;
                            // A recorded file at the word's audio path takes precedence: the event
                            // is logged with tts=false and the shared audio player plays it.
                            if (AudioPlayer.hasAudio(dictionaryWordView, audioPath)) {
                                LogTag trackerHolder = AnalyticsLogger.tracker;
                                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                                Map map = MapUtils.mapOf(new Pair2[]{new Pair2("word_id", cardAnswer.simplified), new Pair2("tts", Boolean.FALSE)});
                                analyticsLogger.getClass();
                                AnalyticsLogger.logEvent(dictionaryWordView, "dictionary_audio_play", map);
                                AudioPlayer.play(AppUtils4.getAudioPlayer(), dictionaryWordView, cardAnswer.audio);
                            } else {
                                // Without a recording, the same event is logged with tts=true and
                                // the simplified text is spoken by the text-to-speech engine.
                                LogTag trackerHolder = AnalyticsLogger.tracker;
                                AnalyticsLogger analyticsLogger = StudyHelpers.getAnalyticsLogger();
                                Map map = MapUtils.mapOf(new Pair2[]{new Pair2("word_id", cardAnswer.simplified), new Pair2("tts", Boolean.TRUE)});
                                analyticsLogger.getClass();
                                AnalyticsLogger.logEvent(dictionaryWordView, "dictionary_audio_play", map);
                                String text = String.valueOf(cardAnswer.simplified);
                                AppContainer.getPreferences().getClass();
                                // The rate is read from preferences on each press, so a changed
                                // setting applies to the next utterance.
                                float speechRate = AppDataAccess.getSpeechRate(dictionaryWordView);
                                TextToSpeech textToSpeech = TtsHolder.tts;
                                // The static TtsHolder.tts is read again before speaking, and
                                // speech goes ahead only if that second read is non-null as well.
                                if (textToSpeech != null) {
                                    textToSpeech.setSpeechRate(speechRate);
                                    Bundle bundle = new Bundle();
                                    // Stream 3 is AudioManager.STREAM_MUSIC, and queue mode 0 is
                                    // TextToSpeech.QUEUE_FLUSH, which drops any utterance still
                                    // queued in favor of this word.
                                    bundle.putInt("streamType", 3);
                                    TextToSpeech currentTts = TtsHolder.tts;
                                    if (currentTts != null) {
                                        currentTts.speak(text, 0, bundle, null);
                                        // Returning here skips building a new engine below.
                                        return true;
                                    }
                                }
                                // No usable engine yet: create one that speaks the text once initialized.
                                AppContainer.getPreferences().getClass();
                                float initSpeechRate = AppDataAccess.getSpeechRate(dictionaryWordView);
                                // The new engine replaces the shared one in TtsHolder, so later
                                // presses reuse it.
                                TtsHolder.tts = new TextToSpeech(dictionaryWordView, new TtsInitListener(dictionaryWordView, initSpeechRate, text));
                                // Volume keys then adjust stream 3, the same music stream the
                                // speech uses.
                                dictionaryWordView.setVolumeControlStream(3);
                            }
                        }
                    }
                }
                // Reached for every ACTION_DOWN, whether or not anything was played.
                return true;
            case 1:
                int initialIndex1 = DictionaryWordView.INITIAL_INDEX;
                if (event.getAction() != 0) {
                    return false;
                }
                if (dictionaryWordView.canHandleTouch()) {
                    // This control needs a loaded word; with none, the press is consumed and
                    // nothing else happens.
                    WordEntry2 cardAnswer2 = dictionaryWordView.currentWord;
                    if (cardAnswer2 != null) {
                        AnimationHelper animationHelper2 = AnimationHelper.INSTANCE;
                        DictionaryBinding dictionaryBinding2 = dictionaryWordView.binding;
                        if (dictionaryBinding2 == null) {
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        LottieAnimationView lottieAnimationView = dictionaryBinding2.actionAnimation;
                        int feedback = dictionaryWordView.audioTouchFeedback;
                        // The same feedback value is passed as both the start and the end value.
                        AnimationHelper.animate(lottieAnimationView, feedback, feedback, 4.0f, 48);
                        Object preferences2 = AppDataAccess.INSTANCE;
                        AppContainer.getPreferences().getClass();
                        if (AppDataAccess.isVibrationEnabled(dictionaryWordView)) {
                            Object systemService2 = dictionaryWordView.getSystemService("vibrator");
                            ((Vibrator) systemService2).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // After 350 ms on the main thread, DispatchRunnable3 with selector 29
                        // receives the view and the word captured at press time. If the current
                        // word changes during the delay, the runnable still holds the earlier
                        // word.
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(29, dictionaryWordView, cardAnswer2), 350L);
                    }
                }
                return true;
            case 2:
                int initialIndex2 = DictionaryWordView.INITIAL_INDEX;
                if (event.getAction() != 0) {
                    return false;
                }
                if (dictionaryWordView.canHandleTouch()) {
                    LogTag trackerHolder4 = AnalyticsLogger.tracker;
                    AnalyticsLogger analyticsLogger4 = StudyHelpers.getAnalyticsLogger();
                    WordEntry2 cardAnswer3 = dictionaryWordView.currentWord;
                    // The event is logged even without a current word; word_id is then null, which
                    // Collections.singletonMap accepts.
                    Map map4 = Collections.singletonMap("word_id", cardAnswer3 != null ? cardAnswer3.simplified : null);
                    analyticsLogger4.getClass();
                    AnalyticsLogger.logEvent(dictionaryWordView, "dictionary_flashcard_open", map4);
                    AnimationHelper animationHelper3 = AnimationHelper.INSTANCE;
                    DictionaryBinding dictionaryBinding3 = dictionaryWordView.binding;
                    if (dictionaryBinding3 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AnimationHelper.animate(dictionaryBinding3.flashcardButton, dictionaryWordView.touchFeedbackStart, dictionaryWordView.touchFeedbackEnd, 3.0f, 48);
                    Object preferences3 = AppDataAccess.INSTANCE;
                    AppContainer.getPreferences().getClass();
                    if (AppDataAccess.isVibrationEnabled(dictionaryWordView)) {
                        Object systemService3 = dictionaryWordView.getSystemService("vibrator");
                        ((Vibrator) systemService3).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // DictionaryWordTask2 with selector 3 runs 500 ms later. A new Handler is made
                    // on each press, so repeated presses queue separate tasks.
                    new Handler(Looper.getMainLooper()).postDelayed(new DictionaryWordTask2(dictionaryWordView, 3), 500L);
                }
                return true;
            case 3:
                int initialIndex3 = DictionaryWordView.INITIAL_INDEX;
                if (event.getAction() != 0) {
                    return false;
                }
                if (dictionaryWordView.canHandleTouch()) {
                    LogTag trackerHolder5 = AnalyticsLogger.tracker;
                    AnalyticsLogger analyticsLogger5 = StudyHelpers.getAnalyticsLogger();
                    WordEntry2 cardAnswer4 = dictionaryWordView.currentWord;
                    Map map5 = Collections.singletonMap("word_id", cardAnswer4 != null ? cardAnswer4.simplified : null);
                    analyticsLogger5.getClass();
                    AnalyticsLogger.logEvent(dictionaryWordView, "dictionary_stroke_animation_play", map5);
                    AnimationHelper animationHelper4 = AnimationHelper.INSTANCE;
                    DictionaryBinding dictionaryBinding4 = dictionaryWordView.binding;
                    if (dictionaryBinding4 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AnimationHelper.animate(dictionaryBinding4.strokeButton, dictionaryWordView.touchFeedbackStart, dictionaryWordView.touchFeedbackEnd, 0.0f, 56);
                    Object preferences4 = AppDataAccess.INSTANCE;
                    AppContainer.getPreferences().getClass();
                    if (AppDataAccess.isVibrationEnabled(dictionaryWordView)) {
                        Object systemService4 = dictionaryWordView.getSystemService("vibrator");
                        ((Vibrator) systemService4).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    DictionaryBinding dictionaryBinding5 = dictionaryWordView.binding;
                    if (dictionaryBinding5 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    // Restarting the stroke animation first scrolls the view back to the top.
                    dictionaryBinding5.scrollView.smoothScrollTo(0, 0);
                    // The run state is then reset in order: lastPosition is incremented, every
                    // callback and message on mainHandler3 is removed, playTimer is cancelled, the
                    // running flag and charIndex are cleared and the canvases are wiped. After
                    // this, no step queued by an earlier run is still pending.
                    dictionaryWordView.lastPosition++;
                    Handler handler = dictionaryWordView.mainHandler3;
                    handler.removeCallbacksAndMessages(null);
                    CountDownTimer countDownTimer = dictionaryWordView.playTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    dictionaryWordView.strokeAnimationRunning = false;
                    dictionaryWordView.charIndex = 0;
                    dictionaryWordView.clearCanvases();
                    DictionaryBinding dictionaryBinding6 = dictionaryWordView.binding;
                    if (dictionaryBinding6 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    // Visibility 0 is VISIBLE and 8 is GONE: the placeholder is hidden so that
                    // drawingView, if present, can be shown in its place.
                    if (dictionaryBinding6.strokePlaceholder.getVisibility() == 0) {
                        DictionaryBinding dictionaryBinding7 = dictionaryWordView.binding;
                        if (dictionaryBinding7 == null) {
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        dictionaryBinding7.strokePlaceholder.setVisibility(8);
                    }
                    View view2 = dictionaryWordView.drawingView;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    dictionaryWordView.updateEntryLabel();
                    // With reference strokes present, scheduleAction(false) starts drawing again.
                    // Without them, the animation is stopped and the placeholder is shown again.
                    if (dictionaryWordView.referenceStrokes != null) {
                        dictionaryWordView.scheduleAction(false);
                    } else {
                        dictionaryWordView.stopStrokeAnimation();
                        DictionaryBinding dictionaryBinding8 = dictionaryWordView.binding;
                        if (dictionaryBinding8 == null) {
                            AppUtils5.throwUninitialized("binding");
                            throw null;
                        }
                        dictionaryBinding8.strokePlaceholder.setVisibility(0);
                    }
                }
                return true;
            case 4:
                int initialIndex4 = DictionaryWordView.INITIAL_INDEX;
                if (event.getAction() != 0) {
                    return false;
                }
                if (dictionaryWordView.canHandleTouch()) {
                    AnimationHelper animationHelper5 = AnimationHelper.INSTANCE;
                    DictionaryBinding dictionaryBinding9 = dictionaryWordView.binding;
                    if (dictionaryBinding9 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AnimationHelper.animate(dictionaryBinding9.optionsButton, dictionaryWordView.touchFeedbackStart, dictionaryWordView.touchFeedbackEnd, 6.0f, 48);
                    Object preferences5 = AppDataAccess.INSTANCE;
                    AppContainer.getPreferences().getClass();
                    if (AppDataAccess.isVibrationEnabled(dictionaryWordView)) {
                        Object systemService5 = dictionaryWordView.getSystemService("vibrator");
                        ((Vibrator) systemService5).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // Selector 2 goes to the same delayed task type that the flashcard control
                    // posts with selector 3.
                    new Handler(Looper.getMainLooper()).postDelayed(new DictionaryWordTask2(dictionaryWordView, 2), 500L);
                }
                return true;
            case 5:
                int initialIndex5 = DictionaryWordView.INITIAL_INDEX;
                if (event.getAction() != 0) {
                    return false;
                }
                if (dictionaryWordView.canHandleTouch()) {
                    AnimationHelper animationHelper6 = AnimationHelper.INSTANCE;
                    DictionaryBinding dictionaryBinding10 = dictionaryWordView.binding;
                    if (dictionaryBinding10 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AnimationHelper.animate(dictionaryBinding10.nextButton, dictionaryWordView.touchFeedbackStart, dictionaryWordView.touchFeedbackEnd, 3.0f, 48);
                    Object preferences6 = AppDataAccess.INSTANCE;
                    AppContainer.getPreferences().getClass();
                    if (AppDataAccess.isVibrationEnabled(dictionaryWordView)) {
                        Object systemService6 = dictionaryWordView.getSystemService("vibrator");
                        ((Vibrator) systemService6).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // Any stroke animation is stopped before navigateWord moves one word forward;
                    // the previous control does the same with -1.
                    dictionaryWordView.stopStrokeAnimation();
                    dictionaryWordView.navigateWord(1);
                }
                return true;
            case 6:
                int initialIndex6 = DictionaryWordView.INITIAL_INDEX;
                if (event.getAction() != 0) {
                    return false;
                }
                if (dictionaryWordView.canHandleTouch()) {
                    AnimationHelper animationHelper7 = AnimationHelper.INSTANCE;
                    DictionaryBinding dictionaryBinding11 = dictionaryWordView.binding;
                    if (dictionaryBinding11 == null) {
                        AppUtils5.throwUninitialized("binding");
                        throw null;
                    }
                    AnimationHelper.animate(dictionaryBinding11.previousButton, dictionaryWordView.touchFeedbackStart, dictionaryWordView.touchFeedbackEnd, 3.0f, 48);
                    Object preferences7 = AppDataAccess.INSTANCE;
                    AppContainer.getPreferences().getClass();
                    if (AppDataAccess.isVibrationEnabled(dictionaryWordView)) {
                        Object systemService7 = dictionaryWordView.getSystemService("vibrator");
                        ((Vibrator) systemService7).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    }
                    dictionaryWordView.stopStrokeAnimation();
                    dictionaryWordView.navigateWord(-1);
                }
                return true;
            default:
                Object obj = this.wordView;
                int initialIndex7 = DictionaryWordView.INITIAL_INDEX;
                // getActionMasked strips the pointer index bits, so a first-finger press cancels
                // the pending delayedTask on mainHandler2.
                if (event.getActionMasked() == 0) {
                    ((DictionaryWordView) obj).mainHandler2.removeCallbacks(((DictionaryWordView) obj).delayedTask);
                }
                WordNavigator swipeListener = ((DictionaryWordView) obj).wordNavigator;
                // Every event, not only presses, reaches the word navigator when one is set.
                if (swipeListener != null) {
                    swipeListener.onTouch(view, event);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
        }
    }

    public DictionaryWordTouchListener(DictionaryWordView dictionaryWordView, int kind) {
        this.kind = kind;
        this.wordView = dictionaryWordView;
    }
}
