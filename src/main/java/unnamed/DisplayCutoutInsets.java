/*
 * Answers display cutout queries from the platform WindowInsets kept in platformInsets, on top of
 * the stable-insets behaviour it extends. The cutout is copied into a DisplayCutoutCompat, and
 * consuming it wraps the platform's consumed insets in a new WindowInsetsWrapper.
 */
package unnamed;

import android.graphics.Rect;
import androidx.core.view.DisplayCutoutCompat;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class DisplayCutoutInsets extends StableInsetsWindowInsets {
    public DisplayCutoutInsets(@NonNull WindowInsetsWrapper s, @NonNull WindowInsets i) {
        super(s, i);
    }

    @Nullable
    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        final DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // Null when the platform reports no cutout; otherwise the four safe insets form a Rect in
        // left, top, right, bottom order, and the bounding rectangles are passed alongside it.
        return displayCutout == null ? null : new DisplayCutoutCompat(new Rect(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom()), displayCutout.getBoundingRects());
    }

    @NonNull
    @Override
    public WindowInsetsWrapper consumeDisplayCutoutInsets() {
        return WindowInsetsWrapper.ofWindowInsets(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public int hashCode() {
        // Hashing platformInsets alone agrees with equals, because objects that compare equal also
        // have equal platformInsets.
        return platformInsets.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;
        DisplayCutoutInsets that = (DisplayCutoutInsets) o;
        return Objects.equals(platformInsets, that.platformInsets) &&
                Objects.equals(rootInsets, that.rootInsets) &&
                Objects.equals(visibleInsets, that.visibleInsets);
    }
}
