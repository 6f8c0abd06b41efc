package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyrodor.baselibrary.mvp.view.flashcard.FlashcardFullScreenView;

/**
 * Taps on the full-screen picture card: kind 0 the picture and 4 the example sentence flip the
 * card as its flip button does, 1 is the back button, 2 and 3 (the hanzi lines) read the word as
 * the speak button does.
 */
public final class ViewClickAction implements View.OnClickListener {
    public final FlashcardFullScreenView view;
    public final int kind;

    public ViewClickAction(FlashcardFullScreenView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 1:
                view.handleBackPress();
                return;
            case 2:
            case 3:
                press(0, v);
                return;
            default:
                press(1, v);
                return;
        }
    }

    /** Presses the card button that FlashcardTouchListener(index) drives, with its checks and feedback. */
    private void press(int index, View v) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0);
        try {
            new FlashcardTouchListener(view, index).onTouch(v, down);
        } finally {
            down.recycle();
        }
    }
}
