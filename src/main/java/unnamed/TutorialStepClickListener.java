package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Taps on a two-step tutorial card: the first shows the second text and moves the page dot, the
 * next closes the card, records the tutorial as shown and tells the screen.
 */
public final class TutorialStepClickListener implements View.OnClickListener {
    public final List indicatorViews;
    public final RelativeLayout layout;
    public final TextView titleView;
    public final String nextStep;
    public final BaseDictionaryActivity activity;
    public final String tutorialKey;
    public final BaseDictionaryActivity target;
    private int step;

    public TutorialStepClickListener(List indicatorViews, RelativeLayout layout, TextView titleView, String nextStep,
                                     BaseDictionaryActivity activity, String tutorialKey, BaseDictionaryActivity target) {
        this.indicatorViews = indicatorViews;
        this.layout = layout;
        this.titleView = titleView;
        this.nextStep = nextStep;
        this.activity = activity;
        this.tutorialKey = tutorialKey;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (step == 0) {
            step = 1;
            titleView.setText(nextStep);
            AppUtils3.animateSelection(1, indicatorViews);
            return;
        }
        AnimationUtil.hideView(layout);
        AppDataAccess.markTutorialShown(activity, tutorialKey);
        target.onTutorialClosed();
    }
}
