package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.stories.WriteTheStoryGameView;

/**
 * The confirm button of the write-the-story game's dialogs: kind 1 leaves the story that is still
 * being written.
 */
public final class DialogAction implements ActionTask {
    public final WriteTheStoryGameView view;
    public final int kind;

    public DialogAction(WriteTheStoryGameView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!view.isFinishing()) {
            view.finish();
        }
        return UnitValue.INSTANCE;
    }
}
