package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.home.HomePracticeCardView;

/**
 * Clicks on the home's practice card: source 0 is the card itself, 1 its action button. Both
 * start the practice the card offers, through the task its host set.
 */
public final class PracticeCardClickListener implements View.OnClickListener {
    public final HomePracticeCardView card;
    public final int source;

    public PracticeCardClickListener(HomePracticeCardView card, int source) {
        this.card = card;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        ActionTask start = card.getOnStartPractice();
        if (start != null) {
            start.invoke();
        }
    }
}
