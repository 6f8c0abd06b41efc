/*
 * Applies the AppCompat thumb and tickMark attributes to a SeekBar and paints the tick mark once
 * per step of its range. loadAttributes sets the drawable that draw reads, and while the helper
 * holds that drawable, its callback points at the bar.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;

/**
 * Adds tick marks to a SeekBar: loadAttributes reads the thumb and the tickMark drawable, and draw
 * paints the tick mark at each step of the bar's range.
 */
public final class SeekBarHelper {
    public final SeekBar view;
    public Drawable drawable;

    public SeekBarHelper(SeekBar view) {
        this.view = view;
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = this.view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        try {
            // A missing thumb attribute leaves the bar's own thumb in place.
            Drawable thumb = a.getDrawable(R.styleable.AppCompatSeekBar_android_thumb);
            if (thumb != null) {
                this.view.setThumb(thumb);
            }
            setTickMark(a.getDrawable(R.styleable.AppCompatSeekBar_tickMark));
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading a drawable
            // throws.
            a.recycle();
        }
    }

    private void setTickMark(Drawable tickMark) {
        // The old tick mark is unhooked so that it can no longer invalidate this view.
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(this.view);
            tickMark.setLayoutDirection(this.view.getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(this.view.getDrawableState());
            }
        }
        this.view.invalidate();
    }

    public final void draw(Canvas canvas) {
        Drawable tickMark = this.drawable;
        int count = this.view.getMax();
        if (tickMark == null || count <= 1) {
            return;
        }
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        // A negative intrinsic size gives a 2-pixel mark. A width of 20 gives bounds from -10 to
        // 10, centred on each step.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);
        // With width 300, padding 10 and 10, and max 4, spacing is 70, and the loop draws 5 marks
        // at 0, 70, 140, 210 and 280 past the left padding.
        float spacing = (this.view.getWidth() - this.view.getPaddingLeft() - this.view.getPaddingRight()) / (float) count;
        // Restoring to this count undoes the translations, so later drawing is not shifted.
        int saveCount = canvas.save();
        canvas.translate(this.view.getPaddingLeft(), this.view.getHeight() / 2f);
        for (int i = 0; i <= count; i++) {
            tickMark.draw(canvas);
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }
}
