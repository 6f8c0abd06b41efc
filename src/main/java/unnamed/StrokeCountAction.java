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

    public StrokeCountAction(StrokeCountGameView strokeCountGameView, List list, int i) {
        this.strokeView = strokeCountGameView;
        this.strokes = list;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = StrokeCountGameView.DEFAULT_INDEX;
        // Passes index plus one, so a stored index of 2 passes 3.
        this.strokeView.animateStrokeList(this.index + 1, this.strokes);
        return UnitValue.INSTANCE;
    }
}
