package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * A hidden view in the decor that styles the system bars again when the configuration changes
 * (night mode may switch which icons suit each bar).
 */
public final class SystemInsetView extends View {
    public final WindowStyleTask styleTask;

    public SystemInsetView(WindowStyleTask styleTask, Context context) {
        super(context);
        this.styleTask = styleTask;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        styleTask.run();
    }
}
