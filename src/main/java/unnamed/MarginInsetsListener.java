package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Moves a view clear of the system bars by adding their insets to the margins the layout gave
 * it: the start and end margins always, the top margin only when topEnabled. kind 1, the only
 * one in use, takes the bars and the display cutout together.
 */
public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean topEnabled;
    public final int topMargin;
    public final int marginStart;
    public final int marginEnd;
    public final int kind;

    public MarginInsetsListener(boolean topEnabled, int topMargin, int marginStart, int marginEnd, int kind) {
        this.topEnabled = topEnabled;
        this.topMargin = topMargin;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int types = WindowInsetsCompat.Type.systemBars();
        if (kind == 1) {
            types |= WindowInsetsCompat.Type.displayCutout();
        }
        Insets bars = insets.getInsets(types);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            params.topMargin = topEnabled ? topMargin + bars.top : topMargin;
            params.setMarginStart(marginStart + (rtl ? bars.right : bars.left));
            params.setMarginEnd(marginEnd + (rtl ? bars.left : bars.right));
            view.setLayoutParams(params);
        }
        return insets;
    }
}
