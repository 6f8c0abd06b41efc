package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;

/**
 * The confirm button of the write-the-story game's "new story?" dialog (kind 0): the story in
 * progress is given up and another one is loaded, as a tap without a story in progress does.
 */
public final class WriteTheStoryDialogAction implements ActionTask {
    public final WriteTheStoryGameView game;
    public final int kind;

    public WriteTheStoryDialogAction(WriteTheStoryGameView game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!game.isFinishing()) {
            game.refreshStory(game.animationF);
        }
        return UnitValue.INSTANCE;
    }
}
