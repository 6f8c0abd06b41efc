package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Takes every touch, so that nothing under the view receives it. */
public final class BlockingTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
