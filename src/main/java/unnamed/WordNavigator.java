package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function1;

/**
 * Swipes across the word page: a horizontal fling hands onSwipe the direction, 1 (towards the
 * left: the next word) or -1 (towards the right: the previous one), as the page's next and
 * previous buttons do.
 */
public final class WordNavigator implements View.OnTouchListener {
    private final GestureDetector detector;

    public WordNavigator(Context context, Function1 onSwipe) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        int minDistance = configuration.getScaledPagingTouchSlop();
        int minVelocity = configuration.getScaledMinimumFlingVelocity();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                if (start == null) {
                    return false;
                }
                float dx = end.getX() - start.getX();
                float dy = end.getY() - start.getY();
                // Mostly sideways, far and fast enough; a vertical fling scrolls the page.
                if (Math.abs(dx) <= Math.abs(dy) || Math.abs(dx) < minDistance || Math.abs(velocityX) < minVelocity) {
                    return false;
                }
                onSwipe.invoke(dx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
