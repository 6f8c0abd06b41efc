/*
 * An image view clipped to a circle that can draw a stroked ring over the image's edge. An outline
 * provider with clip-to-outline does the clipping, and center-crop fills the circle. The border
 * color and width come from styled attributes. Each unit of border width beyond the first adds to
 * the padding, measured from the view's original padding, so the image shrinks inside the ring.
 * The ring itself is centered in the square that fits inside that original padding.
 */
package com.cyrodor.baselibrary.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AttrIds4;
import unnamed.CircleOutlineProvider;

public final class KhanjiCircleImageView extends AppCompatImageView {

    public final Paint borderPaint;
    public final RectF borderRect;
    public final Rect imageBounds;
    /**
     * Read once in the constructor as the base padding; setBorderWidth adds its inset to these
     * values, so repeated calls do not stack.
     */
    public final int paddingLeftPx;
    public final int paddingTopPx;
    public final int paddingRightPx;
    public final int paddingBottomPx;

    public int borderColor;
    public int borderWidth;

    public KhanjiCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderRect = new RectF();
        imageBounds = new Rect();
        paddingLeftPx = getPaddingLeft();
        paddingTopPx = getPaddingTop();
        paddingRightPx = getPaddingRight();
        paddingBottomPx = getPaddingBottom();
        borderColor = Color.BLACK;
        // A width of 0 means no border is drawn until a positive width is set.
        borderWidth = DEFAULT_BORDER_WIDTH;

        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setOutlineProvider(new CircleOutlineProvider(this));
        // Drawing is clipped to the outline that CircleOutlineProvider supplies.
        setClipToOutline(true);

        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                AttrIds4.buttonAttrs,
                0,
                0
        );

        // The finally block recycles the TypedArray even if a read throws.
        try {
            int resolvedBorderColor = attributes.getColor(
                    0,
                    Color.BLACK
            );
            int resolvedBorderWidth = attributes.getDimensionPixelSize(
                    1,
                    DEFAULT_BORDER_WIDTH
            );
            setBorderColor(resolvedBorderColor);
            setBorderWidth(resolvedBorderWidth);
        } finally {
            attributes.recycle();
        }

        // The setters return early when a value equals the initial field, for example black or 0,
        // and then never touch the paint. These lines make sure the paint matches the fields
        // anyway.
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final int getBorderWidth() {
        return borderWidth;
    }

    public final void setBorderColor(int borderColor) {

        if (this.borderColor == borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public final void setBorderWidth(int borderWidth) {

        int normalizedBorderWidth = borderWidth;
        // A negative width falls back to the default of 0.
        if (normalizedBorderWidth < 0) {
            normalizedBorderWidth = DEFAULT_BORDER_WIDTH;
        }

        if (this.borderWidth == normalizedBorderWidth) {
            return;
        }

        this.borderWidth = normalizedBorderWidth;
        borderPaint.setStrokeWidth(normalizedBorderWidth);
        // Example: width 4 adds 3px on each side, while width 0 gives -1, which is clamped to 0.
        int paddingInset = normalizedBorderWidth - 1;
        if (paddingInset < 0) {
            paddingInset = 0;
        }
        setPadding(
                paddingLeftPx + paddingInset,
                paddingTopPx + paddingInset,
                paddingRightPx + paddingInset,
                paddingBottomPx + paddingInset
        );
        invalidate();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {

        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The outline is computed again so the clip circle follows the new size.
        invalidateOutline();
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (borderWidth <= 0 || borderColor == Color.TRANSPARENT) {
            return;
        }

        updateBorderRect();

        // The stroke is centered on the radius, so taking off the full width keeps its outer edge
        // inside the rect. Example: a 100px rect with width 4 gives radius 48, and the stroke
        // spans 46 to 50.
        float radius = (
                Math.min(
                        borderRect.width(),
                        borderRect.height()
                ) - borderWidth
        ) / 2f;

        if (radius <= 0f) {
            return;
        }

        canvas.drawCircle(
                borderRect.centerX(),
                borderRect.centerY(),
                radius,
                borderPaint
        );
    }

    public final void updateBorderRect() {

        // Uses the original padding rather than the current padding, which includes the border
        // inset, so the ring surrounds the inset image.
        int availableWidth = getWidth() - paddingLeftPx - paddingRightPx;
        int availableHeight = getHeight() - paddingTopPx - paddingBottomPx;
        int diameter = Math.min(availableWidth, availableHeight);
        if (diameter < 0) {
            diameter = 0;
        }

        // Centers the square in the free area. Example: 120x100 with no padding gives diameter
        // 100, left 10 and top 0.
        float left = paddingLeftPx + (availableWidth - diameter) / 2f;
        float top = paddingTopPx + (availableHeight - diameter) / 2f;
        float right = left + diameter;
        float bottom = top + diameter;

        borderRect.set(left, top, right, bottom);
    }

    private static final int DEFAULT_BORDER_WIDTH = 0;
}
