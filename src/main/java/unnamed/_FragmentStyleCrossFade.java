package unnamed;

import android.view.View;

/**
 * The end of a list's fade-out (ListingFragment.clearResults), kind 0: the faded list leaves the
 * layout and gets its full opacity back for the next time it shows.
 */
public final class _FragmentStyleCrossFade implements Runnable {
    public final View view;
    public final int kind;

    public _FragmentStyleCrossFade(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                view.setVisibility(View.GONE);
                view.setAlpha(1.0f);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
