package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

/**
 * The delayed steps of the PRO screen, posted on its handler: kind 0 shows the hint under the
 * promo code of a special promo, kind 1 fades in the pet once its animation has started, kind 3
 * asks the store for the products again after a failed fetch.
 */
public final class ProVersionTask implements Runnable {
    public final ProVersionView view;
    public final int kind;

    public ProVersionTask(ProVersionView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProVersionView view = this.view;
        // The screen may have closed while the step waited.
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 0:
                view.wordHintRunnable = null;
                fadeIn(view.binding.promoCodeHint);
                return;
            case 1:
                view.animationRunnable = null;
                fadeIn(view.binding.petAnimation);
                fadeIn(view.binding.petBackgroundAnimation);
                return;
            default:
                view.retryRunnable = null;
                view.requestEntitlementCatalog();
        }
    }

    public static void fadeIn(View target) {
        if (target == null || target.getVisibility() == View.VISIBLE) {
            return;
        }
        target.setAlpha(0f);
        target.setVisibility(View.VISIBLE);
        target.animate().alpha(1f).setDuration(300L).start();
    }
}
