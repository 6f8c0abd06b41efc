package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

import java.util.Objects;

/**
 * The insets behind a WindowInsetsWrapper on a platform that reports none (and the base of the
 * per-API implementations): everything is zero and consuming changes nothing.
 */
public class InsetsImpl {
    /** Insets with nothing left to consume. */
    public static final WindowInsetsWrapper EMPTY = new WindowInsetsWrapper();

    public final WindowInsetsWrapper host;

    public InsetsImpl(WindowInsetsWrapper host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return host;
    }

    public WindowInsetsWrapper consumeDisplayCutoutInsets() {
        return host;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return getSystemInsets();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public Insets getTappableElementInsets() {
        return getSystemInsets();
    }

    /** The insets of the types in typeMask (bits of WindowInsetsCompat.Type), merged. */
    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    /** As getInsets, counting bars that are hidden at the moment too. */
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return getInsets(typeMask);
    }

    // Without platform insets there is no root state to keep: these setters are for the
    // implementations that wrap WindowInsets.
    public void setRootWindowInsets(WindowInsetsWrapper rootInsets) {
    }

    public void copyRootViewBounds(View rootView) {
    }

    public void setRootView(View rootView) {
    }

    public void applyRootState() {
    }

    public void setSystemUiVisibility(int visibility) {
    }

    public void setStableInsets(Insets stableInsets) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsImpl)) return false;
        InsetsImpl other = (InsetsImpl) o;
        return isConsumed() == other.isConsumed()
                && Objects.equals(getSystemInsets(), other.getSystemInsets())
                && Objects.equals(getStableInsets(), other.getStableInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), getSystemInsets(), getStableInsets(), getDisplayCutout());
    }
}
