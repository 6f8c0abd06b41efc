package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Takes the flash overlay off its view once the fade has ended (a cancelled fade ends too) (AppUtils2.flashViewOverlay). */
public final class OverlayRemovalListener extends AnimatorListenerAdapter {
    public final View view;
    public final Drawable overlay;

    public OverlayRemovalListener(View view, Drawable overlay) {
        this.view = view;
        this.overlay = overlay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.getOverlay().remove(overlay);
    }
}
