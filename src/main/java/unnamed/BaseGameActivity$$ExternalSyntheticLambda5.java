package unnamed;

/**
 * A game button's follow-up, posted so that it runs after the touch was handled. kind 0: the star
 * button opens the starred lists with the question's word; kind 4: after the progress reset the
 * game moves on as the next button does.
 */
public final class BaseGameActivity$$ExternalSyntheticLambda5 implements Runnable {
    private final BaseGameActivity game;
    private final int kind;

    public BaseGameActivity$$ExternalSyntheticLambda5(BaseGameActivity game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (game.isFinishing() || game.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            game.openStarredWord(game.chineseCharacterState);
        } else if (kind == 4) {
            game.handleNavigationClick();
        }
    }
}
