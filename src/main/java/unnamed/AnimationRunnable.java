package unnamed;

/**
 * A game header button's follow-up, posted once its tap animation has run. Kind 3: the hint
 * (help) icon opens the game's help.
 */
public final class AnimationRunnable implements Runnable {
    private final BaseGameActivity game;
    private final int kind;

    public AnimationRunnable(BaseGameActivity game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (game.isFinishing() || game.isDestroyed()) {
            return;
        }
        if (kind == 3) {
            game.showHelp();
        }
    }
}
