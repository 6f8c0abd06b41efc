package unnamed;

import android.view.View;

/**
 * Built with a screen, a click opens or closes its drawer menu. Built with only a mode (0 the word
 * page's overlay, 1 a card's hint, 3 a game's progress view), it takes clicks so that they don't
 * reach the views underneath, and does nothing with them.
 */
public final class ViewShortcutClickListener implements View.OnClickListener {
    public final BaseDictionaryActivity activity;
    public final int mode;

    public ViewShortcutClickListener(BaseDictionaryActivity activity) {
        this.activity = activity;
        this.mode = -1;
    }

    public ViewShortcutClickListener(int mode) {
        this.activity = null;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            activity.toggleDrawer();
        }
    }
}
