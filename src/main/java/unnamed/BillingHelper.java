package unnamed;

import android.app.Activity;

/**
 * Ties the billing answers to the screen that asked for them: the activity they are shown on, the
 * listener they go to, and the click guard of the purchase buttons. Answers are taken only while
 * the activity is alive.
 */
public final class BillingHelper {
    public final Activity activity;
    public final Object target;
    public final ActionTask clickGuard;

    public BillingHelper(Activity activity, Object target, ActionTask clickGuard) {
        this.activity = activity;
        this.target = target;
        this.clickGuard = clickGuard;
    }

    public boolean isActive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
