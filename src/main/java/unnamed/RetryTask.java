package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

/**
 * The delayed steps of the stroke count game. Built with a count (kind 1), it tries the hint's
 * stroke demo again once the drawing views have a size, counting the attempts. Built with a
 * message version (kind 0), it brings back the game's prompt after a message was hidden, unless
 * a newer message took its place meanwhile.
 */
public final class RetryTask implements Runnable {
    /** The prompt the game shows while no message is up. */
    public static final int PROMPT = 2131711044;

    public final StrokeCountGameView view;
    public final int value;
    public final int kind;

    public RetryTask(StrokeCountGameView view, int count, int kind) {
        this.view = view;
        this.value = count;
        this.kind = kind;
    }

    public RetryTask(int messageVersion, StrokeCountGameView view) {
        this(view, messageVersion, 0);
    }

    @Override
    public final void run() {
        StrokeCountGameView view = this.view;
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 1) {
            view.playStrokeDemo(value + 1);
            return;
        }
        if (value != view.messageVersion) {
            return;
        }
        view.hasMessage = false;
        TextView messageView = view.messageView;
        if (messageView != null) {
            messageView.setText(view.getString(PROMPT));
            messageView.setVisibility(View.VISIBLE);
        }
    }
}
