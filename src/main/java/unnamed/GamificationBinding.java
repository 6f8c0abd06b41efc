/*
 * Holds the views of the achievements screen: its root layout and the list that shows the
 * achievements.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the achievements screen (layout activity_gamification).
 */
public final class GamificationBinding {
    /**
     * The root view of the screen.
     */
    public final RelativeLayout layout;
    public final RecyclerView recyclerView;

    public GamificationBinding(RelativeLayout layout, RecyclerView recyclerView) {
        this.layout = layout;
        this.recyclerView = recyclerView;
    }
}
