package unnamed;

import android.view.View;

/**
 * Tracks whether the player's view shows full screen.
 */
public final class FullscreenHelper {
    public final View playerView;
    public boolean fullscreen;

    public FullscreenHelper(View playerView) {
        this.playerView = playerView;
    }
}
