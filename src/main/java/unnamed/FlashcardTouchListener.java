/*
 * Handles press-down touches on the controls of the full-screen flashcard view, with one listener
 * instance per control chosen by index. Index 0 speaks the card's answer, 1 shows or hides its
 * details, 2 and 3 schedule a delayed card action, 4 moves to the next card and any other index to
 * the previous one. A branch first checks that the view accepts input. It then plays a Lottie
 * animation on that control's binding view (for index 2 only on unlocked cards) and gives a short
 * vibration when the setting allows it. Every branch returns true for a press-down and false for
 * any other action.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;
import kotlin.jvm.internal.Intrinsics;

public final class FlashcardTouchListener implements View.OnTouchListener {
    /**
     * Selects the control branch in onTouch and stays fixed for the listener's life.
     */
    public final int index;
    public final FlashcardFullScreenView view;

    public FlashcardTouchListener(FlashcardFullScreenView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Both fields are read into locals once; branch 0 reads this.view again as context, which
        // is the same object.
        int index = this.index;
        FlashcardFullScreenView view = this.view;
        switch (index) {
            case 0:
                int initialValue = FlashcardFullScreenView.ZERO;
                // Action 0 is MotionEvent.ACTION_DOWN; moves, releases and cancels return false,
                // so the view's own onTouchEvent still receives them.
                if (event.getAction() == 0) {
                    FlashcardFullScreenView context = this.view;
                    // When the view is not interactive the press is still consumed by the return
                    // true below, but nothing else happens.
                    if (context.isInteractive()) {
                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        HomeBinding binding = context.binding;
                        // binding is a late-initialized property, so touching before it is set
                        // throws UninitializedPropertyAccessException; the throw null is never
                        // reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView animationView = (LottieAnimationView) binding.speakAnimation;
                        int dimension = context.itemCount;
                        // Animates the speak control, passing itemCount for both int arguments.
                        AnimationHelper.animate(animationView, dimension, dimension, 0f, 56);
                        
                        Object lock = AppDataAccess.lock;
                        AppDataAccess container = AppContainer.instance();
                        container.getClass();
                        
                        // Vibration happens only when the button-vibration setting is on for this
                        // context.
                        if (AppDataAccess.isButtonVibrationEnabled(context)) {
                            Object service = context.getSystemService("vibrator");
                            // getClass() only makes a null service fail at once with
                            // NullPointerException, before the cast.
                            service.getClass();
                            Vibrator vibrator = (Vibrator) service;
                            // Timings and amplitudes pair up: 0 ms off, 30 ms at 150, 20 ms off,
                            // 30 ms at 150, giving two 30 ms pulses over 80 ms; repeat index -1
                            // plays it once.
                            Object effect = VibrationEffect.createWaveform(
                                new long[]{0, 30, 20, 30}, 
                                new int[]{0, 150, 0, 150}, 
                                -1
                            );
                            ((Vibrator) vibrator).vibrate(VibrationEffect.class.cast(effect));
                        }
                        
                        CardImage currentCard = context.currentCard;
                        // With no current card the press ends after the animation and vibration.
                        if (currentCard != null) {
                            WordEntry2 word = currentCard.answer;
                            // Locked cards get no audio and go to the message branch below.
                            if (currentCard.unlocked) {
                                
                                // When audio cannot be played at all, the user gets a rate prompt
                                // instead of sound.
                                if (AudioPlayer.isAudioUnavailable(context)) {
                                    AppUtils3.showRatePrompt(context);
                                } else {
                                    AudioPlayer audioPlayer = AppUtils4.getAudioPlayer();
                                    String pinyin = (word != null) ? word.pinyin : null;
                                    audioPlayer.getClass();
                                    
                                    // A cached clip for the word's pinyin (null when there is no
                                    // word) is preferred over speech synthesis; the pinyin is read
                                    // again for the play call.
                                    if (AudioPlayer.isCached(context, pinyin)) {
                                        AudioPlayer playPlayer = AppUtils4.getAudioPlayer();
                                        String playPinyin = (word != null) ? word.pinyin : null;
                                        AudioPlayer.playCached(playPlayer, context, playPinyin);
                                    } else if (word != null) {
                                        String translation = word.translation;
                                        if (translation != null) {
                                            AppDataAccess appContainer = AppContainer.instance();
                                            appContainer.getClass();
                                            // The speech rate is read from the stored setting on
                                            // every press, so a changed setting applies on the
                                            // next tap.
                                            float speed = AppDataAccess.getSpeechRate(context);
                                            
                                            // Reuses the shared engine in TtsHolder if one exists,
                                            // applying the current rate before speaking.
                                            TextToSpeech tts = TtsHolder.tts;
                                            if (tts != null) {
                                                tts.setSpeechRate(speed);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("streamType", 3);
                                                
                                                TextToSpeech currentTts = TtsHolder.tts;
                                                Integer result = null;
                                                if (currentTts != null) {
                                                    // Queue mode 0 flushes anything still being spoken;
                                                    // the utterance id is null.
                                                    result = Integer.valueOf(currentTts.speak(translation, 0, bundle, null));
                                                }
                                                // result is non-null whenever an engine existed, so
                                                // this returns true whatever status code speak gave
                                                // and skips creating a new engine.
                                                if (result != null) {
                                                    return true;
                                                }
                                            }
                                            
                                            AppContainer.instance().getClass();
                                            // Reached only when no shared engine exists; the rate
                                            // is read again for the new engine.
                                            float rate = AppDataAccess.getSpeechRate(context);
                                            
                                            // The new engine is stored in TtsHolder for later
                                            // presses, and the rate and translation go to
                                            // TtsInitListener, which receives the engine's init
                                            // callback.
                                            TtsHolder.tts = new TextToSpeech(context, new TtsInitListener(context, rate, translation));
                                            // Volume keys for this screen then control stream 3,
                                            // the same stream named in the speak bundle.
                                            context.setVolumeControlStream(3);
                                        }
                                    }
                                }
                            } else {
                                // For a locked card the string resource is loaded, and it is shown
                                // only when the custom-snackbar setting is on; otherwise only the
                                // animation and vibration happen.
                                String message = context.getString(2131706917);
                                message.getClass();
                                AppContainer.instance().getClass();
                                
                                if (AppDataAccess.isSnackbarCustomEnabled(context)) {
                                    BaseDictionaryActivity.showAlert(context, null, message, 1500L, false, false, null, false, 32);
                                }
                            }
                        }
                    }
                    // A press-down is consumed even when the view is not interactive or there is
                    // no current card.
                    return true;
                }
                return false;
            // Details branch: same gating, vibration and return values as index 0, with the
            // animation on flipAnimation.
            case 1:
                initialValue = FlashcardFullScreenView.ZERO;
                if (event.getAction() == 0) {
                    if (view.isInteractive()) {
                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        HomeBinding binding = view.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView animationView = (LottieAnimationView) binding.flipAnimation;
                        int size = view.itemCount;
                        AnimationHelper.animate(animationView, size, size, 0f, 56);
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.instance().getClass();
                        
                        if (AppDataAccess.isButtonVibrationEnabled(view)) {
                            Object service = view.getSystemService("vibrator");
                            service.getClass();
                            Vibrator vibrator = (Vibrator) service;
                            Object effect = VibrationEffect.createWaveform(
                                new long[]{0, 30, 20, 30}, 
                                new int[]{0, 150, 0, 150}, 
                                -1
                            );
                            ((Vibrator) vibrator).vibrate(VibrationEffect.class.cast(effect));
                        }
                        
                        CardImage card = view.currentCard;
                        // flipped is null when there is no current card, and the getClass() call
                        // below then throws NullPointerException.
                        Boolean flipped = (card != null) ? Boolean.valueOf(card.detailsVisible) : null;
                        flipped.getClass();
                        
                        // Calls showDetails when the card's detailsVisible flag is true, otherwise
                        // hideDetails.
                        if (flipped.booleanValue()) {
                            view.showDetails();
                        } else {
                            view.hideDetails();
                        }
                    }
                    return true;
                }
                return false;
            case 2:
                initialValue = FlashcardFullScreenView.ZERO;
                if (event.getAction() == 0) {
                    if (view.isInteractive()) {
                        CardImage card = view.currentCard;
                        // The action animation plays only for an unlocked card, but the vibration
                        // and the delayed action below run for any card, including null.
                        if (card != null && card.unlocked) {
                            AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                            HomeBinding binding = view.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LottieAnimationView animationView = (LottieAnimationView) binding.actionAnimation;
                            int size = view.tertiaryColor;
                            // Uses tertiaryColor for both int arguments, with 4f and 48 instead of
                            // the 0f and 56 of branches 0, 1 and 3.
                            AnimationHelper.animate(animationView, size, size, 4f, 48);
                        }
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.instance().getClass();
                        
                        if (AppDataAccess.isButtonVibrationEnabled(view)) {
                            Object service = view.getSystemService("vibrator");
                            service.getClass();
                            Vibrator vibrator = (Vibrator) service;
                            Object effect = VibrationEffect.createWaveform(
                                new long[]{0, 30, 20, 30}, 
                                new int[]{0, 150, 0, 150}, 
                                -1
                            );
                            ((Vibrator) vibrator).vibrate(VibrationEffect.class.cast(effect));
                        }
                        
                        // DelayedCardAction kind 0 runs on the main thread 350 ms after the press
                        // and receives the card captured now, even if the view's current card
                        // changes meanwhile.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedCardAction(view, card, 0), 350L);
                    }
                    return true;
                }
                return false;
            case 3:
                initialValue = FlashcardFullScreenView.ZERO;
                if (event.getAction() == 0) {
                    if (view.isInteractive()) {
                        // The card is captured before the animation and may be null; unlike index
                        // 2 there is no unlocked check.
                        CardImage card = view.currentCard;
                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        HomeBinding binding = view.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView animationView = (LottieAnimationView) binding.secondaryActionAnimation;
                        int size = view.itemCount;
                        AnimationHelper.animate(animationView, size, size, 0f, 56);
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.instance().getClass();
                        
                        if (AppDataAccess.isButtonVibrationEnabled(view)) {
                            Object service = view.getSystemService("vibrator");
                            service.getClass();
                            Vibrator vibrator = (Vibrator) service;
                            Object effect = VibrationEffect.createWaveform(
                                new long[]{0, 30, 20, 30}, 
                                new int[]{0, 150, 0, 150}, 
                                -1
                            );
                            ((Vibrator) vibrator).vibrate(VibrationEffect.class.cast(effect));
                        }
                        
                        // Kind 1 of DelayedCardAction runs after 250 ms, which is 100 ms sooner
                        // than the kind 0 action of index 2.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedCardAction(view, card, 1), 250L);
                    }
                    return true;
                }
                return false;
            case 4:
                initialValue = FlashcardFullScreenView.ZERO;
                if (event.getAction() == 0) {
                    // The navigation branches are gated by canTriggerClick rather than
                    // isInteractive.
                    if (view.canTriggerClick()) {
                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        HomeBinding binding = view.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView animationView = (LottieAnimationView) binding.nextAnimation;
                        int size = view.itemCount;
                        // Next and previous pass 3f and 48, unlike the 0f and 56 of branches 0, 1
                        // and 3.
                        AnimationHelper.animate(animationView, size, size, 3f, 48);
                        
                        Object lock = AppDataAccess.lock;
                        AppContainer.instance().getClass();
                        
                        if (AppDataAccess.isButtonVibrationEnabled(view)) {
                            Object service = view.getSystemService("vibrator");
                            service.getClass();
                            Vibrator vibrator = (Vibrator) service;
                            Object effect = VibrationEffect.createWaveform(
                                new long[]{0, 30, 20, 30}, 
                                new int[]{0, 150, 0, 150}, 
                                -1
                            );
                            ((Vibrator) vibrator).vibrate(VibrationEffect.class.cast(effect));
                        }
                        
                        // Moves forward only after the animation and vibration have been started.
                        view.showNextCard();
                    }
                    return true;
                }
                return false;
            // Any index other than 0 to 4 lands here and moves to the previous card.
            default:
                initialValue = FlashcardFullScreenView.ZERO;
                if (event.getAction() == 0) {
                    if (view.canTriggerClick()) {
                        AnimationHelper animationHelper = AnimationHelper.INSTANCE;
                        HomeBinding binding = view.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LottieAnimationView animationView = (LottieAnimationView) binding.previousAnimation;
                        int size = view.itemCount;
                        AnimationHelper.animate(animationView, size, size, 3f, 48);
                        
                        Object lock = AppDataAccess.lock;
                        AppDataAccess appContainer = AppContainer.instance();
                        appContainer.getClass();
                        
                        if (AppDataAccess.isButtonVibrationEnabled(view)) {
                            Object service = view.getSystemService("vibrator");
                            service.getClass();
                            Vibrator vibrator = (Vibrator) service;
                            Object effect = VibrationEffect.createWaveform(
                                new long[]{0, 30, 20, 30}, 
                                new int[]{0, 150, 0, 150}, 
                                -1
                            );
                            ((Vibrator) vibrator).vibrate(VibrationEffect.class.cast(effect));
                        }
                        
                        view.showPreviousCard();
                    }
                    return true;
                }
                return false;
        }
    }
}
