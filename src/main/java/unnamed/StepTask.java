package unnamed;

import com.cyrodor.baselibrary.mvp.view.games.words.StrokeCountGameView;

/**
 * Mode 11: plays the stroke count game's animation steps one at a time on its animation view, a
 * step every speed.stepSize seconds, then runs the animation's callback. A reset of the game's
 * drawing (a new generation) stops it where it is.
 */
public final class StepTask implements Runnable {
    public final int mode;
    public final StrokeCountGameView view;
    public final AnimationSpeed speed;

    public StepTask(int mode, StrokeCountGameView view, AnimationSpeed speed) {
        this.mode = mode;
        this.view = view;
        this.speed = speed;
    }

    @Override
    public void run() {
        StrokeCountGameView game = view;
        if (game.pendingAnimation != this || game.animationGeneration != game.generation
                || game.animationView == null) {
            return;
        }
        if (game.animationIndex < game.animationSteps.size()) {
            PlaybackFrame frame = (PlaybackFrame) game.animationSteps.get(game.animationIndex++);
            StrokeWritingBaseActivity.dispatchScaledTouch(game.animationView.getWidth(), game.animationView,
                    frame.action, frame.point);
        }
        if (game.animationIndex < game.animationSteps.size()) {
            game.handler2.postDelayed(this, Math.max(1L, Math.round(speed.stepSize * 1000.0)));
            return;
        }
        game.pendingAnimation = null;
        ActionTask onFinished = game.animationCallback;
        game.animationCallback = null;
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
