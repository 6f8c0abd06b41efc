package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service the games load their banner from. No ad network is reached here:
 * a load leaves the banner's container empty and hidden, so the game keeps its whole screen.
 */
public final class AdProviders {
    private static final AdProviders INSTANCE = new AdProviders();

    private AdProviders() {
    }

    public static AdProviders get() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, ViewGroup container, String adUnitId) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
