package unnamed;

import androidx.core.graphics.Insets;

/**
 * Builds a WindowInsetsWrapper, starting from empty insets or from a copy of given ones. Each
 * platform level has its own builder; gesture and tappable-element insets exist from API 29 on,
 * so the base keeps none of them.
 */
public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsWrapper source;

    public WindowInsetsCompatImpl() {
        this(new WindowInsetsWrapper());
    }

    public WindowInsetsCompatImpl(WindowInsetsWrapper source) {
        this.source = source;
    }

    public abstract void setSystemWindowInsets(Insets insets);

    public abstract void setStableInsets(Insets insets);

    public void setSystemGestureInsets(Insets insets) {
    }

    public void setMandatorySystemGestureInsets(Insets insets) {
    }

    public void setTappableElementInsets(Insets insets) {
    }

    /** Takes over the system and stable insets of the given insets. */
    public void onApplyInsets(WindowInsetsWrapper insets) {
        setSystemWindowInsets(insets.impl.getSystemInsets());
        setStableInsets(insets.impl.getStableInsets());
    }

    public abstract WindowInsetsWrapper build();
}
