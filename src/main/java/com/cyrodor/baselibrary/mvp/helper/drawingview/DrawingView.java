package com.cyrodor.baselibrary.mvp.helper.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.BrushSettings;

/**
 * The surface strokes are written on: each touch gesture (a finger's, or one replayed by the
 * stroke screens as synthetic touches) becomes a stroke drawn with the view's brush. With undo
 * enabled the last strokes can be taken back one by one.
 */
public class DrawingView extends View {
    /** Stroke width in pixels for a brush width of 1, as a share of the view's size. */
    private static final float WIDTH_PER_SIZE = 1f / 25f;

    private final BrushSettings brushSettings = new BrushSettings();
    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Stroke current;
    private boolean undoAndRedoEnabled;

    /** One stroke with the brush it was drawn with, so a later brush change keeps it as it was. */
    private static final class Stroke {
        final Path path = new Path();
        final int color;
        final int style;
        final float width;

        Stroke(BrushSettings brush) {
            color = brush.color;
            style = brush.style;
            width = brush.width * brush.sizeFactor;
        }
    }

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public BrushSettings getBrushSettings() {
        return brushSettings;
    }

    public void setUndoAndRedoEnable(boolean enabled) {
        undoAndRedoEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(brushSettings);
                current.path.moveTo(x, y);
                strokes.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.path.lineTo(x, y);
                    current = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        for (Stroke stroke : strokes) {
            paint.setColor(stroke.color);
            paint.setStrokeWidth(Math.max(1f, stroke.width * size * WIDTH_PER_SIZE));
            // Style 0 is the brush shape (rounded ends); any other style is a plain line.
            paint.setStrokeCap(stroke.style == 0 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawPath(stroke.path, paint);
        }
    }

    /** Takes back the last stroke, when undo is enabled. */
    public void undo() {
        if (!undoAndRedoEnabled || strokes.isEmpty()) {
            return;
        }
        if (strokes.remove(strokes.size() - 1) == current) {
            current = null;
        }
        invalidate();
    }

    /** Wipes the drawing. */
    public void clear() {
        strokes.clear();
        current = null;
        invalidate();
    }

    /**
     * Back to the empty surface. The brush stays as the screen set it: its colours are applied once
     * and reused across words.
     */
    public void reset() {
        clear();
    }

    /** Draws the strokes again, e.g. after the view changed size. */
    public void redraw() {
        invalidate();
    }
}
