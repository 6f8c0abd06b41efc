package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

/**
 * Ends the highlight HighlightTask puts on the panel: the layout slides back to its translation,
 * gets its elevation back and its accent background fades back to the start colour; at the end
 * the original background returns and a new highlight may start.
 */
public final class DelayedRunnable2 implements Runnable {
    public final BaseDictionaryActivity activity;
    public final View layout;
    public final Drawable originalBackground;
    public final int startColor;
    public final float translationY;
    public final float elevation;

    public DelayedRunnable2(BaseDictionaryActivity activity, View layout, Drawable originalBackground, int startColor,
                            float translationY, float elevation) {
        this.activity = activity;
        this.layout = layout;
        this.originalBackground = originalBackground;
        this.startColor = startColor;
        this.translationY = translationY;
        this.elevation = elevation;
    }

    @Override
    public final void run() {
        activity.highlightResetTask = null;
        Drawable background = layout.getBackground();
        if (background instanceof TransitionDrawable) {
            ((TransitionDrawable) background).reverseTransition(320);
        }
        layout.setElevation(elevation);
        layout.animate().translationY(translationY).setDuration(320L).withEndAction(() -> {
            layout.setBackground(originalBackground);
            activity.highlightActive = false;
        }).start();
    }
}
