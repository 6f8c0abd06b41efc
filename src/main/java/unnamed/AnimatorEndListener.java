/*
 * Finishes an AnimatedSwitch animation, using the cancelled flag shared by the two callbacks: a
 * cancel makes the next end callback only reset the flag, so a later run that is not cancelled
 * ends normally.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimatedSwitch owner;
    public boolean cancelled = false;

    public AnimatorEndListener(AnimatedSwitch animatedSwitch) {
        this.owner = animatedSwitch;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        AnimatedSwitch animatedSwitch = this.owner;
        // The last animated value picks the settled state: exactly 0.0f gives state 0 through
        // applyState(0), and any other value gives state 2 with only a redraw.
        if (((Float) animatedSwitch.animator.getAnimatedValue()).floatValue() == 0.0f) {
            animatedSwitch.state = 0;
            animatedSwitch.applyState(0);
            return;
        }
        animatedSwitch.state = 2;
        animatedSwitch.view.invalidate();
    }
}
