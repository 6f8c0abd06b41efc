package unnamed;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/**
 * Kind 8: keeps a list's last rows reachable above whatever callback picks from the window
 * insets (the system bars, or the keyboard while it is up) by adding its bottom inset to the
 * bottom padding the layout gave the view.
 * Kind 15: once the in-app review request finishes, launches the review flow it granted; a
 * refused request is only logged.
 */
public final class CombinedListener implements OnApplyWindowInsetsListener, CompleteListener {
    public final int kind;
    public final InitialPadding padding;
    public final Function1 callback;
    public final BaseDictionaryActivity activity;
    public final InAppReviewManager manager;

    public CombinedListener(int kind, InitialPadding padding, Function1 callback) {
        this.kind = kind;
        this.padding = padding;
        this.callback = callback;
        this.activity = null;
        this.manager = null;
    }

    public CombinedListener(int kind, BaseDictionaryActivity activity, InAppReviewManager manager) {
        this.kind = kind;
        this.padding = null;
        this.callback = null;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int bottom = ((Insets) callback.invoke(insets)).bottom;
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom + bottom);
        return insets;
    }

    @Override
    public void onComplete(Flow task) {
        if (task.isSuccessful()) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
            }
            return;
        }
        Exception error = task.getException();
        Log.w("InAppReview", "The review flow was not granted", error);
    }
}
