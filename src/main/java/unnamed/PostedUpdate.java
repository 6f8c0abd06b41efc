package unnamed;

/**
 * A game update posted to the main thread after an answer was stored. Kind 2 (the stroke count
 * game) shows the points gained in the game's points label.
 */
public final class PostedUpdate implements Runnable {
    private final BaseGameActivity game;
    private final int points;
    private final int kind;

    public PostedUpdate(BaseGameActivity game, int points, int kind) {
        this.game = game;
        this.points = points;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && !game.isFinishing() && !game.isDestroyed()) {
            AchievementTrophy.showXpGained(game, game.pointsText, points, true);
        }
    }
}
