/*
 * Answers inset queries for a window from one platform WindowInsets: getInsets splits a type mask
 * into single bits and merges each type's insets side by side with Insets.max. Status and
 * navigation bars come from the system window insets and are dropped under the fullscreen or
 * hide-navigation flags stored by setSystemUiVisibility. The keyboard and cutout types read the
 * root insets when setRootWindowInsets has supplied them, and fall back to this object's own
 * otherwise. Results for types 1, 2, 8 and 128 therefore depend on those setters having been
 * called before the query.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

import java.lang.reflect.Field;

/**
 * Insets that wrap the platform's WindowInsets (API 20 and up). Below API 30 the per-type insets
 * are worked out from the system window insets, the root's stable insets and the cutout.
 */
public class BaseWindowInsets extends InsetsImpl {
    public final WindowInsets platformInsets;
    /**
     * Built on the first getSystemInsets call and reused afterwards.
     */
    public Insets systemInsets;
    public WindowInsetsWrapper rootInsets;
    public Insets visibleInsets;
    public View rootView;
    /**
     * Only the fullscreen and hide-navigation bits are read, by the status-bar and navigation-bar
     * cases.
     */
    public int systemUiVisibility;

    public BaseWindowInsets(WindowInsetsWrapper host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public final Insets getSystemInsets() {
        if (systemInsets == null) {
            systemInsets = Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                    platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
        }
        return systemInsets;
    }

    @Override
    public Insets getInsets(int typeMask) {
        Insets result = Insets.NONE;
        // Visits the nine bits 1, 2, 4 up to 256; for mask 3 with system insets (0,60,0,120), the
        // status bar gives (0,60,0,0), the navigation bar gives (0,0,0,120), and the max is
        // (0,60,0,120).
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = Insets.max(result, getInsetsForType(type));
            }
        }
        return result;
    }

    public Insets getInsetsForType(int type) {
        Insets system = getSystemInsets();
        switch (type) {
            case 1:
                // Status bar: hidden while the window asks for full screen.
                return (systemUiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0 ? Insets.NONE : Insets.of(0, system.top, 0, 0);
            // The navigation bar may sit on the left, right or bottom, so all three sides are kept
            // and the top is zeroed.
            case 2:
                return (systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 ? Insets.NONE : Insets.of(system.left, 0, system.right, system.bottom);
            case 8: {
                // The keyboard is what the bottom inset has beyond the window's stable bottom.
                Insets stable = rootInsets != null ? rootInsets.impl.getStableInsets() : getStableInsets();
                // With system bottom 900 and stable bottom 120 this returns (0,0,0,900); when the
                // two bottoms are equal it returns NONE.
                return system.bottom > stable.bottom ? Insets.of(0, 0, 0, system.bottom) : Insets.NONE;
            }
            case 16:
                return getSystemGestureInsets();
            case 32:
                return getMandatorySystemGestureInsets();
            case 64:
                return getTappableElementInsets();
            case 128: {
                // A null cutout, as on a screen without one, gives NONE rather than failing.
                DisplayCutoutCompat cutout = rootInsets != null ? rootInsets.impl.getDisplayCutout() : getDisplayCutout();
                return cutout == null ? Insets.NONE : Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            default:
                return Insets.NONE;
        }
    }

    @Override
    public void setRootWindowInsets(WindowInsetsWrapper rootInsets) {
        this.rootInsets = rootInsets;
    }

    /** Reads the root view's visible insets; API 30 and up reports them itself. */
    @Override
    public void copyRootViewBounds(View rootView) {
        // readVisibleInsets yields null on failure or an unattached view, which becomes NONE.
        Insets insets = Build.VERSION.SDK_INT < 30 ? readVisibleInsets(rootView) : null;
        visibleInsets = insets == null ? Insets.NONE : insets;
    }

    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /** The window's stable insets are the root's: take them over when the root insets are known. */
    @Override
    public void applyRootState() {
        // Comparing against this stops the object from copying its own stable insets onto itself.
        if (rootInsets != null && rootInsets.impl != this) {
            setStableInsets(rootInsets.impl.getStableInsets());
        }
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }

    /**
     * Reflects into View's mAttachInfo and its mVisibleInsets Rect; a missing field, denied access
     * or a null value ends in null instead of an exception.
     */
    private static Insets readVisibleInsets(View rootView) {
        try {
            Field attachInfoField = View.class.getDeclaredField("mAttachInfo");
            attachInfoField.setAccessible(true);
            Object attachInfo = attachInfoField.get(rootView);
            if (attachInfo == null) {
                return null;
            }
            Field visibleField = attachInfo.getClass().getDeclaredField("mVisibleInsets");
            visibleField.setAccessible(true);
            Rect rect = (Rect) visibleField.get(attachInfo);
            return rect == null ? null : Insets.of(rect);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
