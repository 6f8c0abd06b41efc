/*
 * Injects ReportFragment into each activity as it is created, so androidx lifecycle events get
 * reported for that activity.
 */
package unnamed;

import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // A null activity throws here, before ReportFragment.injectIfNeededIn runs.
        activity.getClass();
        int themeResId=BundleConstants.DebugClassName;
        ReportFragment.injectIfNeededIn(activity);
    }
}
