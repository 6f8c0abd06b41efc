package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * API 29: the platform reports gesture and tappable insets itself; stable insets come from it too,
 * so they are not overridden.
 */
public class Api30WindowInsets extends DisplayCutoutInsets {
    public Insets systemGestureInsets;
    public Insets mandatoryGestureInsets;
    public Insets tappableInsets;

    public Api30WindowInsets(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets = Insets.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableInsets == null) {
            tappableInsets = Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return tappableInsets;
    }

    // The platform's own stable insets stay in force from this level on.
    @Override
    public void setStableInsets(Insets stableInsets) {
    }
}
