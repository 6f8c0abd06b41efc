package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyrodor.baselibrary.mvp.view.base.StrokeWritingDataStudioView;
import com.cyrodor.baselibrary.mvp.view.games.words.StrokeWritingGameView;

/**
 * Waits for a view to be laid out. kind 3 keeps the achievement banner parked above the screen
 * while it isn't showing; 5 (stroke data studio) and 6 (stroke writing game) start the writing
 * once the drawing view has its size, and then stop listening.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 3: {
                View banner = ((AchievementBannerActivity) target).banner;
                // The banner's tag is TRUE while it is shown: a layout pass then leaves it where it is.
                if (banner != null && !Boolean.TRUE.equals(banner.getTag())) {
                    banner.setTranslationY(-(float) banner.getHeight());
                }
                return;
            }
            case 5: {
                StrokeWritingDataStudioView studio = (StrokeWritingDataStudioView) target;
                View drawing = studio.getBinding().mainDrawingView;
                if (drawing.getWidth() == 0 || drawing.getHeight() == 0) {
                    return;
                }
                drawing.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                studio.loadCurrentEntry();
                new UiUpdateTask(drawing, studio.configChangeCount, studio, 2).run();
                return;
            }
            case 6: {
                StrokeWritingGameView game = (StrokeWritingGameView) target;
                View drawing = game.drawingView;
                if (drawing == null || drawing.getWidth() == 0 || drawing.getHeight() == 0) {
                    return;
                }
                drawing.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!game.isFinishing() && !game.isDestroyed()) {
                    game.onViewReady();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
