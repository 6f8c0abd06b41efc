package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view's content clear of the system bars and the display cutout by adding their insets
 * to the padding the layout gave it. kind picks the edges: 0 the top, 1 the bottom, 2 the left
 * and right, 3 all four.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final InitialPadding padding;
    public final int kind;

    public PaddingInsetsListener(InitialPadding padding, int kind) {
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        int left = padding.left;
        int top = padding.top;
        int right = padding.right;
        int bottom = padding.bottom;
        switch (kind) {
            case 0:
                top += bars.top;
                break;
            case 1:
                bottom += bars.bottom;
                break;
            case 2:
                left += bars.left;
                right += bars.right;
                break;
            default:
                left += bars.left;
                top += bars.top;
                right += bars.right;
                bottom += bars.bottom;
                break;
        }
        view.setPadding(left, top, right, bottom);
        // The insets are passed on, so the views inside may still use them.
        return insets;
    }
}
