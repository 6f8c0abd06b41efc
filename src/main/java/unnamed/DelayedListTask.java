package unnamed;

import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.words.BoardGameView;

import java.util.List;

/**
 * Clears a board's tapped pair after a pause: the tiles go back to the neutral background and
 * text colour and take taps again. kind 0: a wrong pair, shown in the error colours; kind 1: two
 * tiles of the same side, shown as selected.
 */
public final class DelayedListTask implements Runnable {
    public final List views;
    public final BoardGameView board;
    public final int kind;

    public DelayedListTask(List views, BoardGameView board, int kind) {
        this.views = views;
        this.board = board;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (board.isFinishing() || board.isDestroyed()) {
            return;
        }
        int shownBackground = kind == 0 ? board.errorBackgroundRes : 2131230808;
        for (Object element : views) {
            TextView tile = (TextView) element;
            board.transitionBackground(tile, BaseGameActivity.OPTION_BACKGROUND, shownBackground);
            tile.setTextColor(board.defaultThemeId);
            tile.setClickable(true);
        }
    }
}
