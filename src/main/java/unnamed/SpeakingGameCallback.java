package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.sentences.SpeakingGameView;

/**
 * The speaking game's dialog answers. Kind 1 is the confirmed silence button: the player can't
 * speak now, so the sentence is passed over the way the game's onWordLoaded does it.
 */
public final class SpeakingGameCallback implements ActionTask {
    public final SpeakingGameView gameView;
    public final int kind;

    public SpeakingGameCallback(SpeakingGameView gameView, int kind) {
        this.gameView = gameView;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            gameView.onWordLoaded();
        }
        return UnitValue.INSTANCE;
    }
}
