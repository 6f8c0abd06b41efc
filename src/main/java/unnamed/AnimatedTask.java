package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * Delayed steps of the stroke writing game. Kinds 2 (after the help flash) and 3 (after the
 * completed flash) fade the highlight back to the colour it had before the flash; kind 0 redraws
 * the character after a timed-out answer, unless another attempt has started since.
 */
public final class AnimatedTask implements Runnable {
    public final StrokeWritingGameView view;
    public final int value;
    public final int kind;

    public AnimatedTask(StrokeWritingGameView view, int color, int kind) {
        this.view = view;
        this.value = color;
        this.kind = kind;
    }

    public AnimatedTask(int attempt, StrokeWritingGameView view, int kind) {
        this(view, attempt, kind);
    }

    @Override
    public final void run() {
        if (view.isFinishing() || view.isDestroyed()) {
            return;
        }
        if (kind == 0) {
            if (view.attemptId == value) {
                view.redrawWhenReady(false, false, 0, view.configChangeCount);
            }
            return;
        }
        View highlight = view.highlightView;
        if (highlight != null) {
            int flashColor = kind == 2 ? view.incompleteColor : view.completedColor;
            ObjectAnimator back = ObjectAnimator.ofInt(highlight, "backgroundColor", flashColor, value);
            back.setDuration(150);
            back.setEvaluator(new ArgbEvaluator());
            back.start();
        }
    }
}
