/*
 * Deferred step for StrokeWritingGameView that acts only if the view's configChangeCount still
 * equals the token captured at scheduling. When it matches, it calls prepareRetry and then runStep
 * with 4, the token and both stored flags. A mismatch makes the run do nothing.
 */
package unnamed;

import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

public final class StrokeWritingRetryTask implements Runnable {
    public final StrokeWritingGameView gameView;
    public final boolean resetFlag;
    public final boolean showFlag;
    public final int token;

    public StrokeWritingRetryTask(View view, int token, StrokeWritingGameView strokeWritingGameView, boolean resetFlag, boolean showFlag) {
        this.token = token;
        this.gameView = strokeWritingGameView;
        this.resetFlag = resetFlag;
        this.showFlag = showFlag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StrokeWritingGameView strokeWritingGameView = this.gameView;
        int token = this.token;
        // only act if no configuration change happened since scheduling
        if (token == strokeWritingGameView.configChangeCount) {
            strokeWritingGameView.prepareRetry();
            StrokeWritingGameView.runStep(4, strokeWritingGameView, token, this.resetFlag, this.showFlag);
        }
    }
}
