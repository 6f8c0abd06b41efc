/*
 * Performs one of four actions, chosen by mode, on a layout owned by a BaseDictionaryActivity.
 * Modes 0 and 1 play the activity's feedback animation and attach a listener for the layout. Mode
 * 2 lifts the layout, raises its elevation, cross-fades its background to the accent color, may
 * vibrate, and then posts a delayed reset. Any other mode hides the layout and calls
 * onTutorialClosed. Mode 2 reads and writes shared activity state: panelMessage, highlightActive,
 * highlightResetTask and the saved background, translation and elevation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import es.cyrodor.hskdictionarylite.DictionaryApplication;
import es.cyrodor.hskdictionarylite.R;

/**
 * Runs one of several actions on a layout of a {@link BaseDictionaryActivity}:
 * plays the feedback animation, highlights the action panel or hides the layout.
 */
public final class HighlightTask implements Runnable{

    public final RelativeLayout layout;
    public final BaseDictionaryActivity fragment;
    /**
     * Chooses the branch of run(). The three-argument constructor stores it unchecked, so any
     * value other than 0, 1 or 2 takes the hide branch.
     */
    public final int mode;

    /**
     * Constructs a task that hides the layout.
     *
     * @param layout target layout.
     * @param fragment parent activity;
     */
    public HighlightTask(final RelativeLayout layout, final BaseDictionaryActivity fragment) {
        super();
        // Always mode 3: run() hides the layout and then calls onTutorialClosed.
        this.mode = 3;
        this.layout = layout;
        this.fragment = fragment;
    }

    /**
     * Constructor
     *
     * @param fragment parent activity
     * @param layout   target layout.
     * @param mode int.
     */
    public HighlightTask(final BaseDictionaryActivity fragment, final RelativeLayout layout, final int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.layout = layout;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Each use re-reads feedbackAnimation and checks it for null; with no animation
                // set, the case returns having done nothing.
                if (this.fragment.feedbackAnimation != null) {
                    this.fragment.feedbackAnimation.playAnimation();
                }

                if (this.fragment.feedbackAnimation != null) {
                    // The listener is attached after playAnimation has been called, and it is
                    // given only the layout.
                    this.fragment.feedbackAnimation.addAnimatorListener(new LayoutAnimationListener(this.layout));
                }

                return;
            case 1:
                if (this.fragment.feedbackAnimation != null) {
                    this.fragment.feedbackAnimation.playAnimation();
                }

                if (this.fragment.feedbackAnimation != null) {
                    // Same as case 0 except for the listener, which receives the activity, the
                    // layout and the value 0.
                    this.fragment.feedbackAnimation.addAnimatorListener(new ActivityLayoutAnimationListener(this.fragment, this.layout, 0));
                }

                return;
            case 2:
                final BaseDictionaryActivity activity = this.fragment;

                // Highlighting needs both an expanded activity and a visible layout; otherwise
                // case 2 returns without touching any state.
                if (activity.isExpanded && this.layout.getVisibility() == View.VISIBLE) {
                    /* Retrieve current displayed text */
                    final AppCompatTextView activeText = activity.findViewById(R.id.textAction);
                    final Lesson lesson = activity.courseTask;
                    String message;
                    // The key is the lesson id, an underscore and the text of textAction, with
                    // each missing part counted as empty. For example, lesson id "L3" with text
                    // "Next" gives "L3_Next", and no lesson with no view gives "_".
                    message = (lesson == null || lesson.id == null) ? "" : lesson.id;
                    message = (new StringBuilder(message)).append("_").append((activeText == null || activeText.getText() == null) ? "" : activeText.getText()).toString();

                    /* Check if active text has not been highlighted yet */
                    if (!message.equals(activity.panelMessage)) {
                        /* Check if is clickable */
                        if (!this.layout.isEnabled() || !this.layout.isClickable()) {
                            // A disabled or non-clickable layout returns before panelMessage is
                            // updated, so the same key can still highlight once the layout becomes
                            // usable.
                            return;
                        }

                        // While highlightActive is true no new highlight starts; panelMessage, set
                        // just below, also stops the same key from repeating.
                        if (!activity.highlightActive) {
                            /* Create and show animation */
                            activity.panelMessage = message;

                            /* Cancel a pending reset and any running animation */
                            final Handler handler = activity.mainHandler;
                            final DelayedRunnable2 pendingReset = activity.highlightResetTask;
                            if (pendingReset != null) {
                                // Removing the earlier reset and cancelling the layout's running
                                // animation leaves at most one reset pending, and keeps an old
                                // translation from overriding the new one.
                                handler.removeCallbacks(pendingReset);
                            }
                            this.layout.animate().cancel();

                            /* Define animation values */
                            final int highlightedColor = activity.getAccentColor();
                            final android.graphics.drawable.Drawable originalDrawable = this.layout.getBackground();
                            // Only a ColorDrawable background gives its own color; any other
                            // background, or none, falls back to a color chosen from appVersion.
                            final ColorDrawable existingColorDrawable = originalDrawable instanceof ColorDrawable ? (ColorDrawable) originalDrawable : null;
                            int c;

                            if (existingColorDrawable != null) {
                                c = existingColorDrawable.getColor();
                            } else {
                                final int variant = DictionaryApplication.appVersion;

                                // appVersion 1 and every unlisted value use colorC1, while 4, 5
                                // and 13 use colorC2, colorC3 and colorP4.
                                switch (variant) {
                                    case 1:
                                        c = activity.getColor(R.color.colorC1);
                                        break;
                                    case 4:
                                        c = activity.getColor(R.color.colorC2);
                                        break;
                                    case 5:
                                        c = activity.getColor(R.color.colorC3);
                                        break;
                                    case 13:
                                        c = activity.getColor(R.color.colorP4);
                                        break;
                                    default:
                                        c = activity.getColor(R.color.colorC1);
                                        break;
                                }
                            }

                            // z is the current translationY. It, the elevation and the original
                            // background are saved on the activity and also passed to the delayed
                            // reset.
                            final float z = this.layout.getTranslationY();
                            final float elevation = this.layout.getElevation();

                            /* Define translation values */
                            final android.content.res.Resources res = activity.getResources();
                            // Both dimensions are whole pixel sizes widened to float: the layout
                            // is lifted by pad48 and raised by elevationL.
                            final float m = res.getDimensionPixelSize(R.dimen.pad48);
                            final float el = res.getDimensionPixelSize(R.dimen.elevationL);
                            /* Remember the original values */
                            activity.savedBackground = originalDrawable;
                            activity.savedTranslationY = z;
                            activity.savedElevation = elevation;

                            /* Update values */
                            final float y = z - m;
                            // Example: translationY 0, elevation 4, pad48 144 and elevationL 12
                            // give a target translationY of -144 and an elevation of 16.
                            final float ey = elevation + el;
                            // The flag is set before anything animates, so a run arriving during
                            // the highlight returns at the check above.
                            activity.highlightActive = true;
                            this.layout.setTranslationY(z);

                            /* Vibrate if enabled */
                            AppDataAccess.getInstance();
                            if (AppDataAccess.isButtonVibrationEnabled(activity)) {
                                final Vibrator vb = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                                // createWaveform pairs timings of 0, 28, 120 and 45 ms with
                                // amplitudes 0, 90, 0 and 130; repeat index -1 plays the pattern
                                // once.
                                vb.vibrate(VibrationEffect.createWaveform(new long[]{0, 28L, 120L, 45L}, new int[]{0, 90, 0, 130}, -1));
                            }

                            // The lift animates over 320 ms while the elevation changes at once;
                            // the background transition below uses the same 320 ms.
                            this.layout.animate().translationY(y).setDuration(320L).start();
                            this.layout.setElevation(ey);
                            final android.graphics.drawable.TransitionDrawable transition = new android.graphics.drawable.TransitionDrawable(new android.graphics.drawable.GradientDrawable[]{activity.createBackground(c),
                                    activity.createBackground(highlightedColor)});
                            // With cross-fade off, the first color layer stays drawn while the
                            // accent layer fades in on top of it.
                            transition.setCrossFadeEnabled(false);
                            this.layout.setBackground(transition);
                            // The reset is then posted 1170 ms after this point, which is 850 ms
                            // after the transition ends. It is stored in highlightResetTask so the
                            // next highlight can remove it.
                            transition.startTransition(320);

                            /* Post resetting animation after delay */
                            handler.postDelayed(activity.highlightResetTask = new DelayedRunnable2(activity, this.layout, originalDrawable, c, z, elevation), 1170L);
                        }
                    }
                }

                return;
            case 3:
            default:
                AnimationsProvider.getInstance();
                // The layout is hidden first, and onTutorialClosed runs only after hideView
                // returns.
                AnimationUtil.hideView(this.layout);
                this.fragment.onTutorialClosed();
        }
    }
}
