package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * Tries again to redraw the stroke writing layers once they are measured, counting the tries;
 * the demonstration or the stroke help shown before is brought back with them.
 */
public final class RedrawTask implements Runnable {
    public final int retry;
    public final StrokeWritingGameView view;
    public final Integer configVersion;
    public final boolean demoWas;
    public final boolean helpWas;

    public RedrawTask(int retry, StrokeWritingGameView view, Integer configVersion, boolean demoWas, boolean helpWas) {
        this.retry = retry;
        this.view = view;
        this.configVersion = configVersion;
        this.demoWas = demoWas;
        this.helpWas = helpWas;
    }

    @Override
    public final void run() {
        view.redrawWhenReady(demoWas, helpWas, retry + 1, configVersion);
    }
}
