package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.flashcard.PairCardGameView;

/**
 * A step of the progress shown after a right pair, for the round of stateVersion. Kinds 1 and 3
 * run when the progress opens: the found pair stops looking selected. Kinds 0 and 2 run when it
 * closes: a completed board moves on to the next round.
 */
public final class RoundStepCallback implements ActionTask {
    public final PairCardGameView view;
    public final long stateVersion;
    public final int kind;

    public RoundStepCallback(PairCardGameView view, long stateVersion, int kind) {
        this.view = view;
        this.stateVersion = stateVersion;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (view.isRoundActive(stateVersion)) {
            if (kind == 1 || kind == 3) {
                view.clearSelection();
            } else {
                view.finishRoundIfActive(stateVersion);
            }
        }
        return UnitValue.INSTANCE;
    }
}
