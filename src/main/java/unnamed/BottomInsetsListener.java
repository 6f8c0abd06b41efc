package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/**
 * Keeps a bottom bar or container above the system bars: the bottom inset that callback picks
 * from the window insets is added to the height the layout gave the view (when adjustHeight, and
 * the height is a fixed one) and to its bottom padding (when adjustPadding).
 */
public final class BottomInsetsListener implements OnApplyWindowInsetsListener {
    public final Function1 callback;
    public final boolean adjustHeight;
    public final int height;
    public final InitialPadding padding;
    public final boolean adjustPadding;

    public BottomInsetsListener(Function1 callback, boolean adjustHeight, int height, InitialPadding padding, boolean adjustPadding) {
        this.callback = callback;
        this.adjustHeight = adjustHeight;
        this.height = height;
        this.padding = padding;
        this.adjustPadding = adjustPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = ((Insets) callback.invoke(insets)).bottom;
        // MATCH_PARENT and WRAP_CONTENT (negative) are not fixed heights and stay as they are.
        if (adjustHeight && height >= 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = height + bottom;
                view.setLayoutParams(params);
            }
        }
        if (adjustPadding) {
            view.setPadding(padding.left, padding.top, padding.right, padding.bottom + bottom);
        }
        return insets;
    }
}
