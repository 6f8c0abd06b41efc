package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends ActivityCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // A null activity throws here, before ActivityDecorator.apply runs.
        activity.getClass();
        int themeResId=BundleConstants.DebugClassName;
        ActivityDecorator.apply(activity);
    }
}
