package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

import java.util.List;

/**
 * Deferred step that animates the stroke list starting after the stored index.
 */
public final class StrokeCountAction implements ActionTask {
    public final StrokeCountGameView strokeView;
    public final List strokes;
    public final int index;
    /**
     * Built with a kind, the game's lazy brush sizes in pixels (0 the correct strokes, 2 the stroke
     * demo, 3 the wrong strokes, 4 the guide) or, kind 1, the step after a wrong stroke was shown.
     * -1 for the stroke list step above.
     */
    public final int kind;

    public StrokeCountAction(int kind, StrokeCountGameView strokeCountGameView) {
        this.kind = kind;
        this.strokeView = strokeCountGameView;
        this.strokes = null;
        this.index = 0;
    }

    public StrokeCountAction(StrokeCountGameView strokeCountGameView, List list, int i) {
        this.kind = -1;
        this.strokeView = strokeCountGameView;
        this.strokes = list;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        if (kind >= 0) {
            return invokeKind();
        }
        int i = StrokeCountGameView.DEFAULT_INDEX;
        // Passes index plus one, so a stored index of 2 passes 3.
        this.strokeView.animateStrokeList(this.index + 1, this.strokes);
        return UnitValue.INSTANCE;
    }

    private Object invokeKind() {
        float density = strokeView.getResources().getDisplayMetrics().density;
        switch (kind) {
            case 0:
            case 3:
                return Math.round(8 * density);
            case 2:
                return Math.round(10 * density);
            case 4:
                return Math.round(6 * density);
            default:
                strokeView.onAnswerStateChanged(null);
                return UnitValue.INSTANCE;
        }
    }
}
