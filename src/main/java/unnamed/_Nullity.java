package unnamed;

import android.view.View;

/**
 * Delayed steps of the list screens, by kind. Kind 8 (ListingFragment.updateTiles): the shortcut
 * bar over a long list fades in, unless the fragment's view is gone by then.
 */
public final class _Nullity implements Runnable {
    public final int kind;
    public final Object target;

    public _Nullity(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                View root = ((ListingFragment) target).rootView;
                View bar = root != null ? root.findViewById(2131297075) : null;
                if (bar != null) {
                    bar.setAlpha(0.0f);
                    bar.setVisibility(View.VISIBLE);
                    bar.animate().alpha(1.0f).setDuration(150L).start();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
