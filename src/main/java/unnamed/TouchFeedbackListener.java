/*
 * Handles touch-down events for four different screens, with mode choosing the branch and also
 * fixing what first and second hold. Mode 0 serves a word-list row, mode 1 a mastery-grid
 * animation, and mode 2 and every other value the text and image cards of a pair-matching game.
 * Each branch reacts only to a down event. When the user setting allows it, each branch plays a
 * short vibration. It then hands work on: a delayed main-thread task, a coroutine in the
 * fragment's lifecycle scope, or the game's pair check. Modes 0 and 1 consume the down event,
 * while the game branches always return false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Touch listener shared by several screens; {@code mode} selects which screen's handling runs.
 */
public final class TouchFeedbackListener implements View.OnTouchListener {

    /**
     * Values 0, 1 and 2 pick their own branch, and any other value runs the image-card branch.
     */
    public final int mode;

    /**
     * Cast per mode to adapter and view holder, fragment and animation view, or game view with its
     * text or image view; a mismatched pair throws ClassCastException on the first touch.
     */
    public final Object first;
    public final Object second;

    public TouchFeedbackListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextView matchedTextView;
        switch (this.mode) {
            case 0:
                WordListAdapter adapter = (WordListAdapter) this.first;
                SpeakingViewHolder holder = (SpeakingViewHolder) this.second;
                // Action 0 is ACTION_DOWN; moves and releases return false and are left
                // unconsumed.
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                // From here on the down event is consumed with true even when interaction is
                // disabled, so nothing beneath it sees the touch.
                if (adapter.isInteractionEnabled()) {
                    AnimationUtil sharedMetrics = AnimationsProvider.getInstance();
                    Context context = view.getContext();
                    // These getClass calls only force a NullPointerException on a null value;
                    // their results are unused.
                    context.getClass();
                    sharedMetrics.getClass();
                    AnimationUtil.slideIn(context, view);
                    if (adapter.items != null) {
                        final int adapterPosition = holder.getItemPosition();
                        // Skips stale positions; for example -1, or a position equal to the list
                        // size after an item was removed, returns without any animation or action.
                        if (adapterPosition < 0 || adapter.items.size() <= adapterPosition) {
                            return true;
                        }
                        // The item is null-checked before it is cast to WordEntry2.
                        Object item = adapter.items.get(adapterPosition);
                        item.getClass();
                        final WordEntry2 cardAnswer = (WordEntry2) item;
                        // Plays the press animation on the holder's view, passing the adapter's
                        // color for both color arguments.
                        AnimationHelper.animate(holder.animationView, adapter.animationColor, adapter.animationColor, 4.0f, 48);
                        Context itemContext = view.getContext();
                        itemContext.getClass();
                        AppDataAccess.getInstance().getClass();
                        // Vibration is gated on the user's button-vibration setting, which is read
                        // again on every touch.
                        if (AppDataAccess.isButtonVibrationEnabled(itemContext)) {
                            // The waveform after this has timings 0, 30, 20 and 30 ms with
                            // amplitudes 0, 150, 0 and 150, and repeat -1. That gives two 30 ms
                            // pulses 20 ms apart, played once.
                            Object systemService = itemContext.getSystemService("vibrator");
                            systemService.getClass();
                            ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                        }
                        // Runs DispatchRunnable3 with the adapter and the touched entry 350 ms
                        // later on the main thread, while onTouch returns right away.
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(27, adapter, cardAnswer), (long) 350);
                        return true;
                    }
                    return true;
                }
                return true;
            case 1:
                MasteryGridFragment fragment = (MasteryGridFragment) this.first;
                LottieAnimationView animationView = (LottieAnimationView) this.second;
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                // When the fragment's view is inactive the down event is still consumed, but no
                // animation, vibration or search starts.
                if (!fragment.isViewActive()) {
                    return true;
                }
                AnimationHelper.animate(animationView, fragment.colorAnimationTint, fragment.colorAnimationTint, 4.0f, 48);
                Context touchContext = view.getContext();
                touchContext.getClass();
                AppDataAccess.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(touchContext)) {
                    Object systemService = touchContext.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // The coroutine runs in the lifecycle owner's scope, so it is cancelled when that
                // lifecycle is destroyed.
                CoreUtils.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getLifecycleOwner()), null, null, new CharacterSearchCoroutine(fragment, null, 3), 3);
                return true;
            case 2:
                PairCardGameView gameView = (PairCardGameView) this.first;
                TextView targetTextView = (TextView) this.second;
                int ignored = PairCardGameView.zeroValue;
                // Only a masked ACTION_DOWN passes. Every game branch returns false, so the view's
                // own touch handling still runs.
                if (motionEvent.getActionMasked() != 0) {
                    return false;
                }
                // Touches are ignored while the game refuses selection or while this view's id is
                // locked.
                if (!gameView.canSelect()) {
                    return false;
                }
                if (gameView.isViewLocked(view.getId(), false)) {
                    return false;
                }
                TextView clickedTextView = (TextView) view;
                // Touching a text card that is already selected clears the whole selection. That
                // resets both image references, the selected list, the background and the text
                // color.
                if (gameView.selectedViews.contains(targetTextView)) {
                    gameView.clearSelection();
                    gameView.firstSelectedImage = null;
                    gameView.secondSelectedImage = null;
                    gameView.selectedViews.clear();
                    // The two drawables are passed in the reverse order of the select path below,
                    // so the background animates back from selected.
                    gameView.animateBackground(view, R.drawable.ic_next_lottie, R.drawable.ic_submit_selected_lottie);
                    clickedTextView.setTextColor(gameView.defaultTextColor);
                    AppDataAccess.getInstance().getClass();
                    if (!AppDataAccess.isButtonVibrationEnabled(gameView)) {
                        return false;
                    }
                    Object systemService = gameView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    return false;
                }
                // Records the next-lottie drawable as the current background before animating from
                // the selected drawable to it.
                gameView.backgroundResource = R.drawable.ic_next_lottie;
                gameView.animateBackground(view, R.drawable.ic_submit_selected_lottie, R.drawable.ic_next_lottie);
                clickedTextView.setTextColor(gameView.selectedTextColor);
                // The first pick fills firstSelection while it is empty; every later pick
                // overwrites secondSelection.
                if (gameView.firstSelection.length() == 0) {
                    gameView.firstSelection = clickedTextView.getText().toString();
                } else {
                    gameView.secondSelection = clickedTextView.getText().toString();
                }
                AppDataAccess.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(gameView)) {
                    Object systemService = gameView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                // A list of three or more views is emptied before the add, so after the add it
                // holds at most three views.
                if (gameView.selectedViews.size() > 2) {
                    gameView.selectedViews.clear();
                }
                gameView.selectedViews.add(clickedTextView);
                // The pair check runs last so it sees the selection strings and list updated
                // above.
                gameView.checkSelectedPair();
                return false;
            default:
                PairCardGameView pairGameView = (PairCardGameView) this.first;
                ImageView selectedImageView = (ImageView) this.second;
                int ignoredValue = PairCardGameView.zeroValue;
                if (motionEvent.getActionMasked() != 0) {
                    return false;
                }
                if (!pairGameView.canSelect()) {
                    return false;
                }
                if (pairGameView.isViewLocked(view.getId(), false)) {
                    return false;
                }
                // Any earlier image moves to secondSelectedImage, so the two most recent image
                // picks are kept in order.
                ImageView previousImage = pairGameView.firstSelectedImage;
                if (previousImage != null) {
                    pairGameView.secondSelectedImage = previousImage;
                }
                pairGameView.firstSelectedImage = selectedImageView;
                // Maps each of the five animal image ids to a text card at index 0 to 4; any other
                // id falls back to index 5, so matchTextViews needs at least six entries.
                if (view.getId() == R.id.ic_monkey) {
                    TextView[] matchViews = pairGameView.matchTextViews;
                    matchViews.getClass();
                    matchedTextView = matchViews[0];
                } else if (view.getId() == R.id.ic_eagle) {
                    TextView[] matchViews = pairGameView.matchTextViews;
                    matchViews.getClass();
                    matchedTextView = matchViews[1];
                } else if (view.getId() == R.id.ic_elephant) {
                    TextView[] matchViews = pairGameView.matchTextViews;
                    matchViews.getClass();
                    matchedTextView = matchViews[2];
                } else if (view.getId() == R.id.ic_lion) {
                    TextView[] matchViews = pairGameView.matchTextViews;
                    matchViews.getClass();
                    matchedTextView = matchViews[3];
                } else if (view.getId() == R.id.ic_bear) {
                    TextView[] matchViews = pairGameView.matchTextViews;
                    matchViews.getClass();
                    matchedTextView = matchViews[4];
                } else {
                    TextView[] matchViews = pairGameView.matchTextViews;
                    matchViews.getClass();
                    matchedTextView = matchViews[5];
                }
                // If the matching text card is already selected, this touch cancels the selection
                // instead of adding to it.
                if (pairGameView.selectedViews.contains(matchedTextView)) {
                    pairGameView.clearSelection();
                    pairGameView.selectedViews.clear();
                    // Restores full opacity, undoing the 0.35 dim that marks a selected image.
                    selectedImageView.setAlpha(1.0f);
                    pairGameView.firstSelectedImage = null;
                    pairGameView.secondSelectedImage = null;
                    AppDataAccess.getInstance().getClass();
                    if (!AppDataAccess.isButtonVibrationEnabled(pairGameView)) {
                        return false;
                    }
                    Object systemService = pairGameView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                    return false;
                }
                // Dims the touched image to mark it as picked; the cancel path above sets it back
                // to 1.0.
                selectedImageView.setAlpha(0.35f);
                if (pairGameView.firstSelection.length() == 0) {
                    pairGameView.firstSelection = matchedTextView.getText().toString();
                } else {
                    pairGameView.secondSelection = matchedTextView.getText().toString();
                }
                if (pairGameView.selectedViews.size() > 2) {
                    pairGameView.selectedViews.clear();
                }
                // Unlike the text-card branch, the view is added before vibrating, but the pair
                // check still runs last.
                pairGameView.selectedViews.add(matchedTextView);
                AppDataAccess.getInstance().getClass();
                if (AppDataAccess.isButtonVibrationEnabled(pairGameView)) {
                    Object systemService = pairGameView.getSystemService("vibrator");
                    systemService.getClass();
                    ((Vibrator) systemService).vibrate(VibrationEffect.createWaveform(new long[]{0, 30, 20, 30}, new int[]{0, 150, 0, 150}, -1));
                }
                pairGameView.checkSelectedPair();
                return false;
        }
    }
}
