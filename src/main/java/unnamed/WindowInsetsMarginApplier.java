/*
 * Sets a view's top, start and end margins to base values plus window insets. On each side the
 * inset used is the larger of the insets for mask 519 and for mask 128. The start inset is added
 * only when rtlAware is set, in both modes. The two modes differ only in the end margin: mode 0
 * adds the end inset when rtlAware, and any other mode adds it when not rtlAware. The insets are
 * returned unchanged, so views further down still receive them.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.View;
import android.view.ViewGroup;

/**
 * Listener that applies the window insets to the view's margins.
 */
public final class WindowInsetsMarginApplier implements InsetsApplyListener {
    // Selects which variant of the margin update is used.
    public final int mode;
    // Base margins the insets are added to.
    public final int topPadding;
    public final int startPadding;
    public final int endPadding;
    /**
     * Decides whether the start inset is added, and, with the mode, whether the end inset is
     * added.
     */
    public final boolean rtlAware;

    public WindowInsetsMarginApplier(boolean rtlAware, int topPadding, int startPadding, int endPadding, int mode) {
        this.mode = mode;
        this.topPadding = topPadding;
        this.startPadding = startPadding;
        this.rtlAware = rtlAware;
        this.endPadding = endPadding;
    }

    @Override
    public final WindowInsetsWrapper applyInsets(View view, WindowInsetsWrapper windowInsets) {
        switch (this.mode) {
            case 0: {
                // Direction 1 is right-to-left, where the start side is the right edge.
                boolean isLayoutRtl = view.getLayoutDirection() == 1;
                Insets barInsets = windowInsets.impl.getInsets(519);
                Insets cutoutInsets = windowInsets.impl.getInsets(128);
                Insets combined = Insets.of(Math.max(barInsets.left, cutoutInsets.left), Math.max(barInsets.top, cutoutInsets.top), Math.max(barInsets.right, cutoutInsets.right), Math.max(barInsets.bottom, cutoutInsets.bottom));
                int left = combined.left;
                int right = combined.right;
                // In left-to-right layout, a bar inset with left 0 and right 48 combined with a
                // cutout inset with left 80 and right 0 gives left 80 and right 48. With
                // startPadding 16 and rtlAware true, the start margin is 96 and the end margin is
                // endPadding + 48.
                int startInset = isLayoutRtl ? right : left;
                int endInset = isLayoutRtl ? left : right;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The view's layout params must be MarginLayoutParams; any other type throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = this.topPadding + combined.top;
                marginLayoutParams.setMarginStart(this.startPadding + (this.rtlAware ? startInset : 0));
                marginLayoutParams.setMarginEnd(this.endPadding + (this.rtlAware ? endInset : 0));
                // Setting the params again is what makes the view lay itself out with the new
                // margins.
                view.setLayoutParams(marginLayoutParams);
                return windowInsets;
            }
            default: {
                boolean isLayoutRtl = view.getLayoutDirection() == 1;
                Insets barInsets = windowInsets.impl.getInsets(519);
                Insets cutoutInsets = windowInsets.impl.getInsets(128);
                Insets combined = Insets.of(Math.max(barInsets.left, cutoutInsets.left), Math.max(barInsets.top, cutoutInsets.top), Math.max(barInsets.right, cutoutInsets.right), Math.max(barInsets.bottom, cutoutInsets.bottom));
                int left = combined.left;
                int right = combined.right;
                // The same example in this mode gives a start margin of 96 and an end margin of
                // just endPadding, because rtlAware is true.
                int startInset = isLayoutRtl ? right : left;
                int endInset = isLayoutRtl ? left : right;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                marginLayoutParams.topMargin = this.topPadding + combined.top;
                marginLayoutParams.setMarginStart(this.startPadding + (this.rtlAware ? startInset : 0));
                // In this variant the end inset is applied only when not RTL-aware.
                marginLayoutParams.setMarginEnd(this.endPadding + (!this.rtlAware ? endInset : 0));
                // As in mode 0, the new margins take effect by setting the params again.
                view.setLayoutParams(marginLayoutParams);
                return windowInsets;
            }
        }
    }
}
