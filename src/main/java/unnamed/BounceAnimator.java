package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The achievement detail overlay of the achievements list, its first step once shown (kind 0): the
 * icon bounces in, then the title and description fade in.
 */
public final class BounceAnimator implements ActionTask {
    public final View icon;
    public final RelativeLayout overlay;
    public final TextView title;
    public final TextView description;
    public final int kind;

    public BounceAnimator(View icon, RelativeLayout overlay, TextView title, TextView description, int kind) {
        this.icon = icon;
        this.overlay = overlay;
        this.title = title;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The overlay may have been closed before this delayed step ran.
        if (icon != null && overlay.getVisibility() == View.VISIBLE) {
            AchievementTrophy.animateBounce(icon, title, description);
        }
        return UnitValue.INSTANCE;
    }
}
