package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

import java.util.List;

/** Called when a stroke of the playback ends: the next stroke of the list is played. */
public final class NextStrokeCallback implements ActionTask {
    public final StrokeCountGameView view;
    public final List strokes;
    public final int index;

    public NextStrokeCallback(StrokeCountGameView view, List strokes, int index) {
        this.view = view;
        this.strokes = strokes;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        view.animateStrokeList(index + 1, strokes);
        return UnitValue.INSTANCE;
    }
}
