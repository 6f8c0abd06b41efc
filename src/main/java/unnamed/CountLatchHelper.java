package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;

/**
 * Swipes across the picture card screen: a horizontal fling towards the left shows the next card,
 * towards the right the previous one, when the arrows may be used.
 */
public final class CountLatchHelper extends GestureDetector.SimpleOnGestureListener {
    private final FlashcardFullScreenView view;
    private final int minDistance;
    private final int minVelocity;

    public CountLatchHelper(FlashcardFullScreenView view) {
        this.view = view;
        ViewConfiguration configuration = ViewConfiguration.get(view);
        minDistance = configuration.getScaledPagingTouchSlop();
        minVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null || !view.canShowNavigation()) {
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        // Mostly sideways, far and fast enough.
        if (Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) < minDistance || Math.abs(velocityX) < minVelocity) {
            return false;
        }
        if (dx < 0) {
            view.showNextCard();
        } else {
            view.showPreviousCard();
        }
        return true;
    }
}
