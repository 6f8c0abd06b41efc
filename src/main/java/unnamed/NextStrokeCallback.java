package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

import java.util.List;

/** StrokeCountAction's stroke list step under the name StrokeCountGameView uses for it. */
public final class NextStrokeCallback implements ActionTask {
    public final StrokeCountAction action;

    public NextStrokeCallback(StrokeCountGameView view, List strokes, int index) {
        this.action = new StrokeCountAction(view, strokes, index);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
