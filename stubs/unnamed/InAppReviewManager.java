package unnamed;

import android.app.Activity;

/**
 * Stand-in for Play Core's ReviewManager. Launching a flow shows nothing here and completes at
 * once: the real API never tells whether the user reviewed either.
 */
public final class InAppReviewManager {
    public final ReviewServiceClient service;

    public InAppReviewManager(ReviewServiceClient service) {
        this.service = service;
    }

    public Flow launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        CallbackResult source = new CallbackResult();
        source.onSuccess(null);
        return source.flow;
    }
}
