package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The achievement overlay's last step, queued by AchievementTrophy.runAfterDelay once the overlay
 * is shown: from then on its button closes it.
 */
public final class TapHandler implements ActionTask {
    public final Button dismissButton;
    public final AchievementTrophy trophy;
    public final RelativeLayout overlay;
    public final ImageView icon;
    public final TextView title;
    public final TextView message;
    public final ImageView iconAnimation;
    public final LottieAnimationView confetti;
    public final boolean showAnimation;
    public final Context context;

    public TapHandler(Button dismissButton, AchievementTrophy trophy, RelativeLayout overlay, ImageView icon, TextView title,
            TextView message, ImageView iconAnimation, LottieAnimationView confetti, boolean showAnimation, Context context) {
        this.dismissButton = dismissButton;
        this.trophy = trophy;
        this.overlay = overlay;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.iconAnimation = iconAnimation;
        this.confetti = confetti;
        this.showAnimation = showAnimation;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (dismissButton != null) {
            dismissButton.setOnClickListener(view -> closeOverlay(trophy, overlay));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Closes a trophy overlay: its pending steps and animations stop, it hides, and what waited
     * for it (runWhenVisible) runs.
     */
    public static void closeOverlay(AchievementTrophy trophy, RelativeLayout overlay) {
        trophy.cancelLayoutAnimations(overlay);
        overlay.setVisibility(View.GONE);
        trophy.dismissLayout(overlay);
    }
}
