package unnamed;

/**
 * The delayed steps of a new round of the simplified-or-traditional and the pinyin choice games:
 * kind 0 shows the question, kind 1 opens the game's tutorial (showHelp), kind 2 the pinyin choice
 * game's tutorial (initialize).
 */
public final class DelayedAction2 implements Runnable {
    public final BaseGameActivity view;
    public final int kind;

    public DelayedAction2(BaseGameActivity view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            view.updateQuestionText();
        } else if (kind == 1) {
            view.showHelp();
        } else {
            view.initialize();
        }
    }
}
