package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

/**
 * The texts of a card that bounces in appear once the card has settled: hidden when the bounce
 * starts, faded in when it ends.
 */
public final class BounceAnimatorListener extends AnimatorListenerAdapter {
    public final View card;
    public final TextView title;
    public final TextView message;

    public BounceAnimatorListener(View card, TextView title, TextView message) {
        this.card = card;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        setAlpha(title, 0f);
        setAlpha(message, 0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fadeIn(title);
        fadeIn(message);
    }

    private static void setAlpha(TextView view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    private static void fadeIn(TextView view) {
        if (view != null) {
            view.animate().alpha(1f).setDuration(250L).start();
        }
    }
}
