package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsUtil {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets windowinsets = view.getRootWindowInsets();
        if (windowinsets == null) {
            return null;
        }

        WindowInsetsCompat windowinsetscompat = WindowInsetsCompat.toWindowInsetsCompat(windowinsets, null);
        InsetsImpl impl = windowinsetscompat.mImpl;
        impl.setRootWindowInsets(windowinsetscompat);
        View rootView = view.getRootView();
        impl.copyRootViewBounds(rootView);
        impl.attachRootView(rootView);
        impl.refreshInsets();

        return windowinsetscompat;
    }
}
