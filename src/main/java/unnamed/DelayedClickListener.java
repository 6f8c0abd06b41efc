/*
 * Click handler that toggles the activity's drawer and then posts an ActivityActionTask2 on the
 * label view after 250 ms. Mode 0 posts code 12 and every other mode posts code 11.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DelayedClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseDictionaryActivity presenter;
    public final TextView label;

    public DelayedClickListener(BaseDictionaryActivity presenter, TextView targetTextView, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.label = targetTextView;
    }

    @Override
    public final void onClick(View v) {
        View target = this.label;
        BaseDictionaryActivity activity = this.presenter;
        switch (this.mode) {
            case 0:
                activity.toggleDrawer();
                // The task runs on the label's UI thread a quarter second after the drawer toggle,
                // not during the click.
                target.postDelayed(new ActivityActionTask2(activity, 12), 250L);
                return;
            default:
                activity.toggleDrawer();
                target.postDelayed(new ActivityActionTask2(activity, 11), 250L);
                return;
        }
    }
}
