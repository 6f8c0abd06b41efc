/*
 * Serves two kinds of touch, chosen by classId, and reads its three untyped fields differently in
 * each. In case 0 (a word row), a press animates the speaker icon, optionally vibrates, and then
 * either hands off to blocking logic, lets the gate intercept, plays a stored audio file, or falls
 * back to text-to-speech, logging an analytics event before either playback. In the other case (a
 * card), a press animates, optionally vibrates, and launches a screen 300 ms later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import androidx.fragment.app.Fragment;

public final class DictionaryTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the word-row behaviour; any other value selects the card behaviour.
     */
    public final int classId;
    public final Object owner;
    public final Object view;
    public final Object word;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Object obj = this.word;
        Object obj2 = this.view;
        Object obj3 = this.owner;
        switch (classId) {
            case 0: {
                WordListAdapter adapter = (WordListAdapter) obj3;
                SpeakingViewHolder holder = (SpeakingViewHolder) obj2;
                WordEntry2 entry = (WordEntry2) obj;
                // Only ACTION_DOWN (0) is handled; other actions return false so they are not
                // consumed.
                if (event.getAction() != 0) {
                    return false;
                }
                // Disabled clicks still consume the press, so the event does not reach other
                // handlers.
                if (!adapter.isClickEnabled()) {
                    return true;
                }
                AnimationHelper.INSTANCE.animate(holder.speakerView, adapter.animFrom, adapter.animTo, 0.0f, 56);
                Context context = view.getContext();
                AppDataAccess.lock.getClass();
                if (AppContainer.get().isVibrationEnabled(context)) {
                    Object systemService = context.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                }
                PlaybackGate gate = PlaybackGate.INSTANCE;
                Context playerContext = view.getContext();
                // When audio is unavailable, the press is consumed and PlaybackGate.handleBlocked
                // runs only if an enclosing BaseDictionaryActivity is found; nothing plays.
                if (AudioPlayer.isAudioUnavailable(playerContext)) {
                    // Walk the context wrappers up to the hosting activity.
                    BaseDictionaryActivity found = null;
                    Context current = view.getContext();
                    while (true) {
                        if (current instanceof BaseDictionaryActivity) {
                            found = (BaseDictionaryActivity) current;
                            break;
                        }
                        if (!(current instanceof ContextWrapper)) {
                            break;
                        }
                        current = ((ContextWrapper) current).getBaseContext();
                    }
                    if (found != null) {
                        PlaybackGate.handleBlocked(found);
                    }
                    return true;
                }
                // The same unwrapping as above, yielding null when the chain ends at a plain
                // Context.
                Context current = view.getContext();
                BaseDictionaryActivity hostActivity;
                while (true) {
                    if (current instanceof BaseDictionaryActivity) {
                        hostActivity = (BaseDictionaryActivity) current;
                        break;
                    }
                    if (!(current instanceof ContextWrapper)) {
                        hostActivity = null;
                        break;
                    }
                    current = ((ContextWrapper) current).getBaseContext();
                }
                if (hostActivity != null && gate.tryIntercept(hostActivity)) {
                    return true;
                }
                Context audioContext = view.getContext();
                String audioName = entry.audio;
                // With a stored audio file, the event logs FALSE as its second value and the file
                // is played; the text-to-speech path below logs TRUE instead.
                if (AudioPlayer.hasAudio(audioContext, audioName)) {
                    AnalyticsLogger tracker = StudyHelpers.getAnalyticsLogger();
                    Context trackerContext = view.getContext();
                    Pair2[] values = new Pair2[2];
                    values[0] = new Pair2("word_id", entry.simplified);
                    values[1] = new Pair2("", Boolean.FALSE);
                    Map map = MapUtils.mapOf(values);
                    tracker.getClass();
                    AnalyticsLogger.logEvent(trackerContext, "dictionary_audio_play", map);
                    AudioPlayer playPlayer = AppUtils4.getAudioPlayer();
                    Context playContext = view.getContext();
                    AudioPlayer.play(playPlayer, playContext, entry.audio);
                    return true;
                }
                AnalyticsLogger tracker = StudyHelpers.getAnalyticsLogger();
                Context trackerContext = view.getContext();
                Pair2[] values = new Pair2[2];
                values[0] = new Pair2("word_id", entry.simplified);
                values[1] = new Pair2("", Boolean.TRUE);
                Map map = MapUtils.mapOf(values);
                tracker.getClass();
                AnalyticsLogger.logEvent(trackerContext, "dictionary_audio_play", map);
                Fragment fragment = adapter.fragment;
                // If there is no fragment or no simplified text, the press is consumed and nothing
                // is spoken.
                if (fragment != null) {
                    String text = entry.simplified;
                    if (text != null) {
                        Activity fragmentActivity = fragment.getActivity();
                        AppDataAccess.lock.getClass();
                        AppDataAccess settings = AppContainer.get();
                        Context fragmentContext = fragment.requireContext();
                        settings.getClass();
                        float rate = AppDataAccess.getSpeechRate(fragmentContext);
                        TextToSpeech tts = TtsHolder.tts;
                        // Reuses the shared engine in TtsHolder.tts. The field is read again
                        // before speaking, and QUEUE_FLUSH (0) drops anything still queued.
                        if (tts != null) {
                            tts.setSpeechRate(rate);
                            Bundle bundle = new Bundle();
                            // Stream type 3 is AudioManager.STREAM_MUSIC, matching the volume
                            // stream set below.
                            bundle.putInt("streamType", 3);
                            TextToSpeech speech = TtsHolder.tts;
                            if (speech != null) {
                                speech.speak(text, 0, bundle, null);
                                return true;
                            }
                        }
                        // No usable engine: create one that speaks the text once initialized.
                        if (fragmentActivity != null) {
                            AppContainer.get().getClass();
                            float activityRate = AppDataAccess.getSpeechRate(fragmentActivity);
                            TtsHolder.tts = new TextToSpeech(fragmentActivity, new TtsInitListener(fragmentActivity, activityRate, text));
                            fragmentActivity.setVolumeControlStream(3);
                        }
                        return true;
                    }
                }
                return true;
            }
            default:
                BaseDictionaryActivity activity = (BaseDictionaryActivity) obj3;
                LottieAnimationView card = (LottieAnimationView) obj2;
                Class translationScreenClass = (Class) obj;
                if (event.getAction() != 0) {
                    return false;
                }
                if (activity.canTriggerClick()) {
                    // itemCount is passed as both the start and end values of the animation.
                    AnimationHelper.INSTANCE.animate(card, activity.itemCount, activity.itemCount, 0.0f, 56);
                    AppDataAccess.lock.getClass();
                    if (AppContainer.get().isVibrationEnabled(activity)) {
                        Object systemService = activity.getSystemService("vibrator");
                        systemService.getClass();
                        ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0L, 30L, 20L, 30L}, new int[]{0, 150, 0, 150}, -1));
                    }
                    // The launch runs on the main looper 300 ms after the press, after the
                    // animation and vibration have started; it is skipped when canTriggerClick is
                    // false.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActivityLauncher(activity, translationScreenClass, 0), 300L);
                }
                return true;
        }
    }

    /**
     * The argument order is owner, view, word, then classId, and each case casts the objects to
     * the types it needs.
     */
    public DictionaryTouchListener(Object owner, Object view, Object word, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.view = view;
        this.word = word;
    }

}
