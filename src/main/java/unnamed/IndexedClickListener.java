package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.stories.OrderTheStoryGameView;

/**
 * kind 13: the play-again button of the order-the-story game starts the round over. kind 16: the
 * hint row of an empty starred-lists screen opens the panel that names a new list.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 13: {
                OrderTheStoryGameView game = (OrderTheStoryGameView) target;
                if (game.canTriggerClick()) {
                    game.restartRound();
                }
                return;
            }
            case 16: {
                StarredListAdapter adapter = (StarredListAdapter) target;
                if (adapter.activity != null && !adapter.activity.showListLimitDialog()) {
                    adapter.activity.showNamePanel(EditMode.CREATE, "");
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
