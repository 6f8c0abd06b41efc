package unnamed;

import com.cyrodor.baselibrary.mvp.view.proversion.ProVersionView;

/**
 * ProVersionRunnable's delayed steps under the name ProVersionView uses for them: kind 0 the
 * special promo's hint, kind 1 the pet animation, kind 3 the product catalog asked for again.
 */
public final class ProVersionTask implements Runnable {
    public final ProVersionRunnable step;

    public ProVersionTask(ProVersionView view, int kind) {
        this.step = new ProVersionRunnable(view, kind);
    }

    @Override
    public final void run() {
        step.run();
    }
}
