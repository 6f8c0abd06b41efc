/*
 * Draws a horizontal progress bar as a rounded track with a pill-shaped chip that grows from the
 * start edge, and mirrors it in right-to-left layouts. The constructor reads the colours and an
 * inner inset from XML attributes. setMax and setProgress store the limits and redraw, and onDraw
 * turns progress/max into the chip width on each frame. Accessibility services see the view as a
 * ProgressBar with a float range and a percent string. Max, progress, both colours and the inset
 * survive recreation through a Bundle stored under fixed keys.
 */
package com.cyrodor.baselibrary.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import org.jetbrains.annotations.NotNull;

import java.text.NumberFormat;

import unnamed.AttrIds4;
import unnamed.CoreUtils;
import unnamed.MiscUtils2;
import unnamed.Strings;

public final class KhanjiRoundedProgressView extends View {

    /**
     * Both paints and bounds are reused on every draw, and onDraw resets only their colour and
     * rectangle.
     */
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public float max = 100.0f;
    public float progress;

    public static final int DEFAULT_PROGRESS_COLOR = Color.rgb(127, 127, 127);
    public static final int DEFAULT_TRACK_COLOR = Color.rgb(95, 95, 95);
    public int progressColor = DEFAULT_PROGRESS_COLOR;
    public int trackColor = DEFAULT_TRACK_COLOR;
    /**
     * The default inset is zero pixels, and the constructor replaces it with the attribute value.
     */
    public float trackInset = 0f * getResources().getDisplayMetrics().density;

    public KhanjiRoundedProgressView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // The attribute slots read below are 0 for the progress colour, 2 for the track colour and
        // 1 for the inset dimension in pixels, and each one falls back to the defaults when unset.
        final TypedArray styles =
                context.obtainStyledAttributes(attrs, AttrIds4.toggleAttrs, 0, 0);

        progressColor = styles.getColor(0, DEFAULT_PROGRESS_COLOR);
        trackColor = styles.getColor(2,
                DEFAULT_TRACK_COLOR);
        trackInset = styles.getDimension(1, getResources().getDisplayMetrics().density * 0f);

        // A negative inset from XML is raised to zero, so the inner rectangle never grows past the
        // track.
        if (trackInset < 0f) {
            trackInset = 0f;
        }

        // recycle returns the TypedArray to the framework, so styles must not be read after this.
        styles.recycle();
    }

    public final void setMax(final float value) {
        // NaN, infinity and negative values are ignored and leave max unchanged. Zero is accepted,
        // which makes onDraw skip the chip and makes accessibility report 0%.
        if (!Float.isFinite(value) || value < 0f) {
            return;
        }

        max = value;
        // progress is passed through MiscUtils2.clampFloat again with the new max, the same step
        // that setProgress and the restore path use.
        progress = MiscUtils2.clampFloat(progress, max);

        invalidate();
    }

    public final void setProgress(final float value) {
        progress = MiscUtils2.clampFloat(value, max);
        invalidate();
    }

    public final void setProgressColor(final int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Returning this name lets accessibility services treat the view as a standard progress
        // bar.
        return "android.widget.ProgressBar";
    }

    @Override
	public final void onDraw(@org.jetbrains.annotations.NotNull final Canvas canvas) {
		super.onDraw(canvas);

        // The drawing area is the view size minus padding. When padding takes up the whole width
        // or height, nothing is drawn.
        final float left = getPaddingLeft();
        final float top = getPaddingTop();
        final float right = getWidth() - getPaddingRight();
        final float bottom = getHeight() - getPaddingBottom();

        bounds.set(left, top, right, bottom);
        if (bounds.width() <= 0f || bounds.height() <= 0f) {
            return;
        }

        // The inset is capped at half the smaller side so the inner rectangle cannot invert. For
        // example, bounds of 100x20 with an inset of 15 give 10, which leaves an inner height of
        // 0, so the chip is skipped.
        final float clampedTrackInset = Math.min(
            trackInset,
            Math.min(bounds.width(), bounds.height()) / 2f
        );

        trackPaint.setColor(trackColor);

        // Track corner radius: 30dp minus half the inset, never negative and at most half the height
        final float trackRadius = Math.min(
            Math.max(0f, 30f * getResources().getDisplayMetrics().density - Math.max(0f, clampedTrackInset) / 2f),
            Math.max(0f, bounds.height()) / 2f
        );
        canvas.drawRoundRect(bounds, trackRadius, trackRadius, trackPaint);

        final float innerLeft = bounds.left + clampedTrackInset;
        final float innerRight = bounds.right - clampedTrackInset;
        final float innerTop = bounds.top + clampedTrackInset;
        final float innerBottom = bounds.bottom - clampedTrackInset;
        final float innerWidth = Math.max(0f, innerRight - innerLeft);
        final float innerHeight = Math.max(0f, innerBottom - innerTop);

        // The fraction is progress/max passed to CoreUtils.clampFloat with bounds 0 and 1. A max
        // of zero short-circuits to 0, so progress is never divided by zero.
        final float progressFraction = max > 0f
            ? CoreUtils.clampFloat(progress / max, 0f, 1f)
            : 0f;

        // For example, an inner width of 200 and a fraction of 0.25 give a chip 50 wide.
        final float progressWidth = CoreUtils.clampFloat(
            innerWidth * progressFraction,
            0f,
            innerWidth
        );

        if (!(progressWidth <= 0f || innerHeight <= 0f)) {
            // Chip height is the smaller of the inner height and the chip width, so a short chip
            // turns into a circle. An inner height of 20 with a width of 8 gives an 8x8 chip,
            // centred vertically, with radius 4.
            final float chipHeight = Math.min(innerHeight, progressWidth);
			final float chipTop = (innerTop + innerBottom - chipHeight) / 2f;
			final float chipBottom = chipTop + chipHeight;
			final float progressLeft;
			final float progressRight;

			// In RTL the chip is anchored to the inner right edge and grows leftwards.
			if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				progressLeft = innerRight - progressWidth;
				progressRight = innerRight;
			} else {
				progressLeft = innerLeft;
				progressRight = innerLeft + progressWidth;
			}

			final float progressRadius = chipHeight / 2f;

			progressPaint.setColor(progressColor);
			canvas.drawRoundRect(
                progressLeft,
                chipTop,
				progressRight,
                chipBottom,
                progressRadius,
                progressRadius,
                progressPaint
            );
        }
	}

    @Override
	public final void onInitializeAccessibilityNodeInfo(@org.jetbrains.annotations.NotNull final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);

        final AccessibilityNodeInfo.RangeInfo rangeInfo;
        // From API 30, RangeInfo is built through its constructor; older releases use the obtain
        // factory. Either way the range is 0..max as a float.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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

        // The same fraction as in onDraw is formatted with the default locale's percent format, so
        // 0.25 becomes 25%. API 30 and later expose it as the state description, and older
        // releases as the node text.
        final String progressText = NumberFormat.getPercentInstance().format(
            max > 0f ? CoreUtils.clampFloat(progress / max, 0f, 1f) : 0f
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            info.setStateDescription(progressText);
        } else {
            info.setText(progressText);
        }
    }

    @Override
	public final void onRestoreInstanceState(@org.jetbrains.annotations.Nullable final Parcelable state) {
        // States that did not come from onSaveInstanceState go straight to View.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final Bundle bundle = (Bundle) state;

        // Fields are assigned directly rather than through the setters. max is read before
        // progress because progress is passed through clampFloat together with it.
        max = bundle.getFloat("rounded_progress_max", 100f);
        progress = MiscUtils2.clampFloat(bundle.getFloat("rounded_progress_value", 0f), max);
        progressColor =
            bundle.getInt("rounded_progress_color", DEFAULT_PROGRESS_COLOR);
        trackColor = bundle.getInt("rounded_progress_track_color", DEFAULT_TRACK_COLOR);
        trackInset = bundle.getFloat("rounded_progress_track_inset", 0f * getResources().getDisplayMetrics().density);

        // The View's own state, nested under its own key by onSaveInstanceState, is handed back
        // last.
        super.onRestoreInstanceState(bundle.getParcelable("rounded_progress_super_state"));
	}

    @Override
    public final void onRtlPropertiesChanged(final int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        invalidate();
    }

    @NotNull
    @Override
    public final Parcelable onSaveInstanceState() {
        // These keys must match the ones read in onRestoreInstanceState.
        final Bundle bundle = new Bundle();

        bundle.putParcelable("rounded_progress_super_state", super.onSaveInstanceState());
        bundle.putFloat("rounded_progress_max", max);
        bundle.putFloat("rounded_progress_value", progress);
        bundle.putInt("rounded_progress_color", progressColor);
        bundle.putInt("rounded_progress_track_color", trackColor);
        bundle.putFloat("rounded_progress_track_inset", trackInset);

        return bundle;
	}
}
