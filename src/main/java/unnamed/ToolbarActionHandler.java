package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.MultiOptionGameView;

/**
 * The multi-option game's item of the "more options" menu, like OptionAction: kind 0 gives the
 * label (simplified/traditional), kind 1 draws the question again after the switch.
 */
public final class ToolbarActionHandler implements ActionTask {
    public final MultiOptionGameView game;
    public final int kind;

    public ToolbarActionHandler(MultiOptionGameView game, int kind) {
        this.game = game;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return game.getString(OptionAction.LABEL);
        }
        game.refreshQuestion();
        return UnitValue.INSTANCE;
    }
}
