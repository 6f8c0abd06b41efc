package unnamed;

import android.widget.TextView;

/**
 * The second step of AchievementTrophy.hideAfterDelay (kind 0): once the score line is out of
 * sight, its old "+N XP" is cleared, so the next round's view starts empty until showXpGained
 * fills and shows it.
 */
public final class VisibilityRunnable implements Runnable {
    public final TextView view;
    public final int kind;

    public VisibilityRunnable(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            view.setText("");
        }
    }
}
