package unnamed;

import android.view.ViewTreeObserver;

/**
 * Waits for the first frame of a screen's pager (kind 0 the dictionary list, 2 the progress
 * screen, 3 the vocabulary screen): once it is about to draw, the loading bar is hidden and the
 * listener removes itself.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final BaseDictionaryActivity activity;
    public final int kind;

    public PreDrawCallback(BaseDictionaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        activity.hideHeader();
        return true;
    }
}
