/*
 * A custom view that draws a circular progress ring. A finished arc starts at the top and grows
 * clockwise in proportion to progress/max, and an unfinished arc covers the rest. In the center it
 * draws either text that shrinks to fit inside the ring or, when complete, an optional white
 * checkmark. The constructor reads its settings from styled attributes. Each setter stores its
 * value and calls invalidate, so onDraw always reads current fields. Most settings survive view
 * state save and restore through a Bundle. Accessibility services see the view as a ProgressBar
 * with a float range.
 */
package com.cyrodor.baselibrary.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.AttrIds4;
import unnamed.Strings;

public final class CircleProgressView extends View {

    /**
     * Also the default text color.
     */
    public static final int DEFAULT_FINISHED_COLOR = Color.rgb(66, 145, 241);
    public static final int DEFAULT_UNFINISHED_COLOR = Color.rgb(204, 204, 204);

    public final Paint finishedStrokePaint;
    public final Paint unfinishedStrokePaint;
    public final Paint textPaint;
    public final Paint checkmarkPaint;
    public final Path checkmarkPath;
    public final RectF finishedOval;
    public final RectF unfinishedOval;

    /**
     * Kept positive by setMax, which ignores zero and negative values.
     */
    public int max;
    /**
     * Not clamped below zero; values above max are wrapped by setProgress.
     */
    public float progress;
    public int finishedStrokeColor;
    public int unfinishedStrokeColor;
    public float finishedStrokeWidth;
    public float unfinishedStrokeWidth;
    public String text;
    public float textSize;
    public int textColor;
    public boolean showCompletionCheckmark;
    public boolean useWhiteCompletionRing;

    public CircleProgressView(Context context, AttributeSet attrs) {

        super(context, attrs, 0);

        finishedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        finishedStrokePaint.setStyle(Paint.Style.STROKE);

        unfinishedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unfinishedStrokePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        checkmarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkmarkPaint.setStyle(Paint.Style.STROKE);
        checkmarkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkmarkPaint.setStrokeJoin(Paint.Join.ROUND);

        checkmarkPath = new Path();
        finishedOval = new RectF();
        unfinishedOval = new RectF();

        // Defaults are set before the attributes are read; the setters below then overwrite them
        // with the attribute values or the same defaults.
        max = 100;
        progress = 0f;
        finishedStrokeColor = DEFAULT_FINISHED_COLOR;
        unfinishedStrokeColor = DEFAULT_UNFINISHED_COLOR;
        finishedStrokeWidth = dpToPx(10);
        unfinishedStrokeWidth = dpToPx(10);
        textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                18f,
                getResources().getDisplayMetrics()
        );
        textColor = DEFAULT_FINISHED_COLOR;
        showCompletionCheckmark = false;
        useWhiteCompletionRing = false;

        // The attribute indices used below select entries of AttrIds4.cardAttrs.
        TypedArray attributes = context.obtainStyledAttributes(
                attrs,
                AttrIds4.cardAttrs,
                0,
                0
        );

        setFinishedStrokeColor(
                attributes.getColor(
                        1,
                        DEFAULT_FINISHED_COLOR
                )
        );
        setUnfinishedStrokeColor(
                attributes.getColor(
                        8,
                        DEFAULT_UNFINISHED_COLOR
                )
        );
        setFinishedStrokeWidth(
                attributes.getDimension(
                        2,
                        dpToPx(10)
                )
        );
        setUnfinishedStrokeWidth(
                attributes.getDimension(
                        9,
                        dpToPx(10)
                )
        );
        setTextColor(
                attributes.getColor(
                        6,
                        DEFAULT_FINISHED_COLOR
                )
        );
        setTextSize(
                attributes.getDimension(
                        7,
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                getResources().getDisplayMetrics()
                        )
                )
        );
        setText(attributes.getString(5));
        setShowCompletionCheckmark(
                attributes.getBoolean(0, false)
        );
        setUseWhiteCompletionRing(
                attributes.getBoolean(10, false)
        );
        // Max is set before progress so progress wraps against the XML max. With max 50 and
        // progress 70 the result is 20; in the other order, progress 70 would be checked against
        // 100 and kept as 70.
        setMax(attributes.getInt(3, 100));
        setProgress(attributes.getFloat(4, 0f));
        // Returns the TypedArray so it can be reused; it must not be read after this.
        attributes.recycle();
    }

    public final int getMax() {
        return max;
    }

    public final float getProgress() {
        return progress;
    }

    public final int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public final int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public final float getFinishedStrokeWidth() {
        return finishedStrokeWidth;
    }

    public final float getUnfinishedStrokeWidth() {
        return unfinishedStrokeWidth;
    }

    public final String getText() {
        return text;
    }

    public final float getTextSize() {
        return textSize;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final boolean getShowCompletionCheckmark() {
        return showCompletionCheckmark;
    }

    public final boolean getUseWhiteCompletionRing() {
        return useWhiteCompletionRing;
    }

    public final void setMax(int max) {
        // A value of zero or less is dropped silently: the old max stays and no redraw happens.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public final void setProgress(float progress) {
        float normalizedProgress = progress;
        // Example with max 100: 250 becomes 50, 100 stays 100 and counts as complete, and 200
        // becomes 0 and shows an empty ring. Negative values pass through unchanged.
        if (max > 0 && normalizedProgress > max) {
            normalizedProgress %= max;
        }
        this.progress = normalizedProgress;
        invalidate();
    }

    public final void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    public final void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }

    public final void setFinishedStrokeWidth(float finishedStrokeWidth) {
        this.finishedStrokeWidth = finishedStrokeWidth;
        invalidate();
    }

    public final void setUnfinishedStrokeWidth(float unfinishedStrokeWidth) {
        this.unfinishedStrokeWidth = unfinishedStrokeWidth;
        invalidate();
    }

    public final void setText(String text) {
        this.text = text;
        invalidate();
    }

    public final void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public final void setShowCompletionCheckmark(boolean showCompletionCheckmark) {
        this.showCompletionCheckmark = showCompletionCheckmark;
        invalidate();
    }

    public final void setUseWhiteCompletionRing(boolean useWhiteCompletionRing) {
        this.useWhiteCompletionRing = useWhiteCompletionRing;
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The default is 100dp. resolveSize uses it when unconstrained, caps it under AT_MOST, and
        // takes the parent's size under EXACTLY.
        int defaultSize = (int) dpToPx(100);
        int width = View.resolveSize(defaultSize, widthMeasureSpec);
        int height = View.resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {

        super.onInitializeAccessibilityNodeInfo(info);
        // Reporting the ProgressBar class name makes accessibility services announce the view as a
        // progress bar.
        info.setClassName("android.widget.ProgressBar");

        AccessibilityNodeInfo.RangeInfo rangeInfo;
        // API 30 and above build RangeInfo with the constructor; older versions must use the
        // obtain factory.
        if (Build.VERSION.SDK_INT >= 30) {
            rangeInfo = new AccessibilityNodeInfo.RangeInfo(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, 0f, max, progress);
        } else {
            rangeInfo = AccessibilityNodeInfo.RangeInfo.obtain(
                    AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT,
                    0f,
                    max,
                    progress
            );
        }

        info.setRangeInfo(rangeInfo);

        if (text != null) {
            info.setText(text);
        } else {
            // Progress is a float, so the fallback text reads like "42.0%".
            info.setText(progress + "%");
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Returns early on a zero size, since the ring would be empty, and on a non-positive max,
        // which would divide by zero below.
        if (getWidth() == 0 || getHeight() == 0 || max <= 0) {
            return;
        }

        // Through setProgress, progress above max wraps, so only progress exactly equal to max
        // counts as complete.
        boolean isComplete = progress >= max;
        float activeStrokeWidth = finishedStrokeWidth;

        if (useWhiteCompletionRing && isComplete) {
            // In white-ring mode a complete ring is drawn at a quarter width, for example 20px
            // becomes 5px.
            activeStrokeWidth = finishedStrokeWidth * 0.25f;
        }

        // Both arcs share one oval inset by the wider stroke, so they line up and the half of each
        // stroke outside the oval stays inside the view.
        float inset = Math.max(finishedStrokeWidth, unfinishedStrokeWidth);

        finishedOval.set(
                inset,
                inset,
                getWidth() - inset,
                getHeight() - inset
        );

        unfinishedOval.set(
                inset,
                inset,
                getWidth() - inset,
                getHeight() - inset
        );

        // -90 degrees is twelve o'clock; positive sweeps go clockwise.
        float startAngle = -90f;
        // Example: progress 25 with max 100 gives 90 degrees finished and 270 unfinished.
        float finishedAngle = max > 0 ? (progress / max) * 360f : 0f;
        float unfinishedAngle = 360f - finishedAngle;
        int activeFinishedColor = useWhiteCompletionRing && isComplete
                ? Color.WHITE
                : finishedStrokeColor;

        finishedStrokePaint.setColor(activeFinishedColor);
        finishedStrokePaint.setStrokeWidth(activeStrokeWidth);

        unfinishedStrokePaint.setColor(unfinishedStrokeColor);
        unfinishedStrokePaint.setStrokeWidth(unfinishedStrokeWidth);

        canvas.drawArc(
                finishedOval,
                startAngle,
                finishedAngle,
                false,
                finishedStrokePaint
        );

        // The unfinished arc begins where the finished arc ends, so together the two close the
        // circle.
        canvas.drawArc(
                unfinishedOval,
                startAngle + finishedAngle,
                unfinishedAngle,
                false,
                unfinishedStrokePaint
        );

        String renderedText = text;
        if (renderedText == null) {
            renderedText = progress + "%";
        }

        // When complete with the checkmark enabled, the checkmark replaces the text and the method
        // returns before any text is drawn.
        if (isComplete && showCompletionCheckmark) {
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            // Example: a 200px square with inset 20 at density 2 gives 100 - 20 - 6 = 74px.
            float availableRadius = Math.max(
                    0f,
                    (Math.min(getWidth(), getHeight()) / 2f) - inset - dpToPx(3)
            );

            checkmarkPaint.setColor(Color.WHITE);
            // The stroke is the larger of 2dp and 8% of the smaller side, for example 16px on a
            // 200px view.
            checkmarkPaint.setStrokeWidth(
                    Math.max(
                            dpToPx(2),
                            Math.min(getWidth(), getHeight()) * 0.08f
                    )
            );

            checkmarkPath.reset();
            // The three points are offsets from the center scaled by the radius. With center 100
            // and radius 74 they are (59.3,100), (88.9,129.6) and (144.4,66.7).
            checkmarkPath.moveTo(
                    centerX - (availableRadius * 0.55f),
                    centerY
            );
            checkmarkPath.lineTo(
                    centerX - (availableRadius * 0.15f),
                    centerY + (availableRadius * 0.40f)
            );
            checkmarkPath.lineTo(
                    centerX + (availableRadius * 0.60f),
                    centerY - (availableRadius * 0.45f)
            );

            canvas.drawPath(checkmarkPath, checkmarkPaint);
            return;
        }

        // An empty custom text draws nothing in the center.
        if (renderedText.length() <= 0) {
            return;
        }

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        // The fit box is the smaller side minus both insets minus 2dp, clamped at zero.
        float availableTextWidth = Math.max(
                0f,
                Math.min(getWidth(), getHeight()) - (inset * 2f) - dpToPx(2)
        );

        float textWidth = textPaint.measureText(renderedText);
        float textHeight = textPaint.descent() - textPaint.ascent();
        // Scaling is checked against both the text width and the text height, and capped at 1 so
        // text only shrinks. Example: box 150, width 300 and height 50 give min(0.5, 3, 1) = 0.5,
        // so the text is drawn at half size.
        float textScaleX = textWidth > 0f ? (availableTextWidth / textWidth) : 1f;
        float textScaleY = textHeight > 0f ? (availableTextWidth / textHeight) : 1f;
        float fittedTextScale = Math.min(1f, Math.min(textScaleX, textScaleY));

        textPaint.setTextSize(textSize * fittedTextScale);

        // Ascent is negative, so subtracting descent + ascent and halving puts the middle of the
        // glyph box at the vertical center.
        float textBaseline = (getHeight() - ((textPaint.descent() + textPaint.ascent()))) / 2f;
        // Measured again after the size change, so the centering uses the shrunk width.
        float textX = (getWidth() - textPaint.measureText(renderedText)) / 2f;

        canvas.drawText(
                renderedText,
                textX,
                textBaseline,
                textPaint
        );
    }

    @Override
    public final Parcelable onSaveInstanceState() {

        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // The two completion flags are not written to the Bundle, so after a restore they keep the
        // values the constructor set.
        bundle.putParcelable("circle_progress_super_state", superState);
        bundle.putFloat("circle_progress_value", progress);
        bundle.putInt("circle_progress_max", max);
        bundle.putString("circle_progress_text", text);
        bundle.putInt("circle_progress_finished_color", finishedStrokeColor);
        bundle.putInt("circle_progress_unfinished_color", unfinishedStrokeColor);
        bundle.putFloat("circle_progress_finished_width", finishedStrokeWidth);
        bundle.putFloat("circle_progress_unfinished_width", unfinishedStrokeWidth);
        bundle.putFloat("circle_progress_text_size", textSize);
        bundle.putInt("circle_progress_text_color", textColor);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {

        // State that is not a Bundle goes straight to super, and none of these fields change.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }

        Bundle bundle = (Bundle) state;
        // Max is restored before progress so the saved progress wraps against the saved max.
        setMax(bundle.getInt("circle_progress_max", 100));
        setProgress(bundle.getFloat("circle_progress_value"));
        setText(bundle.getString("circle_progress_text"));
        setFinishedStrokeColor(
                bundle.getInt(
                        "circle_progress_finished_color",
                        DEFAULT_FINISHED_COLOR
                )
        );
        setUnfinishedStrokeColor(
                bundle.getInt(
                        "circle_progress_unfinished_color",
                        DEFAULT_UNFINISHED_COLOR
                )
        );
        setFinishedStrokeWidth(
                bundle.getFloat(
                        "circle_progress_finished_width",
                        dpToPx(10)
                )
        );
        setUnfinishedStrokeWidth(
                bundle.getFloat(
                        "circle_progress_unfinished_width",
                        dpToPx(10)
                )
        );
        setTextSize(
                bundle.getFloat(
                        "circle_progress_text_size",
                        TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                getResources().getDisplayMetrics()
                        )
                )
        );
        setTextColor(
                bundle.getInt(
                        "circle_progress_text_color",
                        DEFAULT_FINISHED_COLOR
                )
        );
        // The parent's state is restored last, from the Parcelable nested under its own key.
        super.onRestoreInstanceState(
                bundle.getParcelable("circle_progress_super_state")
        );
    }

    /**
     * Multiplies by display density: 10dp at density 2.0 gives 20px.
     */
    public final float dpToPx(int dp) {

        float density = getResources().getDisplayMetrics().density;
        return dp * density;
    }
}
