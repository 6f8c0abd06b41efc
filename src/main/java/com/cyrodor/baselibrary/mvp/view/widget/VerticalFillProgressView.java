/*
 * Draws an oval that fills from the bottom upwards in proportion to progress/max, using one colour
 * for the filled part and another for the rest. The constructor reads the colours, max and
 * progress from XML through the same setters used at runtime. onSizeChanged sizes the oval to the
 * view, and onDraw paints it twice, the second time clipped to the filled band. Without a size
 * from its parent the view measures 100dp square. It is hidden from accessibility, and its four
 * values are saved and restored through a Bundle.
 */
package com.cyrodor.baselibrary.mvp.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import unnamed.AttrIds4;

public final class VerticalFillProgressView extends View {

	public static final int DEFAULT_FINISHED_COLOR = Color.rgb(66, 145, 241);
	public static final int DEFAULT_UNFINISHED_COLOR = Color.rgb(204, 204, 204);

	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * onSizeChanged keeps this matched to the view size, and onDraw uses it as the oval.
	 */
	public final RectF bounds = new RectF();

	public int max = 100;
	public int progress;

	public int finishedColor;
	public int unfinishedColor;

	public VerticalFillProgressView(@org.jetbrains.annotations.NotNull final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);

		// The defaults are set before the attributes are read, so they serve as the fallbacks.
		finishedColor = DEFAULT_FINISHED_COLOR;
		unfinishedColor = DEFAULT_UNFINISHED_COLOR;

		// The attribute slots are 0 for the finished colour, 3 for the unfinished colour, 1 for
		// max and 2 for progress. setMax runs before setProgress so that any wrap uses the max
		// from XML.
		final TypedArray styles = context.obtainStyledAttributes(attrs, AttrIds4.dividerAttrs, 0, 0);

		setFinishedColor(styles.getColor(0, finishedColor));
		setUnfinishedColor(styles.getColor(3,
			unfinishedColor));
		setMax(styles.getInt(1, 100));
		setProgress(styles.getInt(2, 0));

		styles.recycle();

		setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
	}

	public final void setFinishedColor(final int newColor) {
		finishedColor = newColor;
		invalidate();
	}

	public final void setMax(final int newMax) {
		// Zero and negative values are ignored, and the stored progress is left as it is when max
		// changes.
		if (newMax <= 0) {
			return;
		}

		max = newMax;
		invalidate();
	}

	public final void setProgress(final int newProgress) {
		int clamped = newProgress;

		// Values above the maximum wrap around
		if (max > 0 && clamped > max) {
			// For example, with a max of 100, 250 becomes 50 and 200 becomes 0. Values at or below
			// max, including negatives, are kept.
			clamped = clamped % max;
		}

		progress = clamped;
		invalidate();
	}

	public final void setUnfinishedColor(final int newColor) {
		unfinishedColor = newColor;
		invalidate();
	}

	public final int getFinishedColor() {
		return finishedColor;
	}

	public final int getMax() {
		return max;
	}

	public final int getProgress() {
		return progress;
	}

	public final int getUnfinishedColor() {
		return unfinishedColor;
	}

	@Override
	public final void onDraw(@org.jetbrains.annotations.NotNull final Canvas canvas) {
		super.onDraw(canvas);

		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}

		if (max <= 0) {
			return;
		}

		// The whole oval is painted in the unfinished colour first, then painted over with the
		// finished colour inside a clip.
		paint.setColor(unfinishedColor);
		canvas.drawOval(bounds, paint);

		// fillHeight is the y where the finished band starts. A height of 200 with progress 25 and
		// max 100 gives 150, so the bottom 50 pixels are filled.
		final float fillHeight = (float) getHeight() * (1f - (float) progress / (float) max);

		// Repaint only the lower part of the oval with the finished color
		canvas.save();
		canvas.clipRect(0f, fillHeight, (float) getWidth(), (float) getHeight());
		paint.setColor(finishedColor);
		canvas.drawOval(bounds, paint);
		canvas.restore();
	}

	@Override
	public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// The default is 100dp in pixels, for example 200 at density 2. resolveSize caps it under
		// an AT_MOST limit and replaces it with the given size under an EXACTLY spec.
		final int defaultSize = (int) ((100f) * getResources().getDisplayMetrics().density);

		setMeasuredDimension(
			resolveSize(defaultSize, widthMeasureSpec),
			resolveSize(defaultSize, heightMeasureSpec));
	}

	@Override
	public final void onRestoreInstanceState(@org.jetbrains.annotations.Nullable final Parcelable state) {
		if (!(state instanceof Bundle)) {
			super.onRestoreInstanceState(state);
			return;
		}

		final Bundle bundle = (Bundle) state;

		final int maxValue = bundle.getInt("vertical_fill_progress_max", 100);
		// A missing progress key reads as 0.
		final int progressValue = bundle.getInt("vertical_fill_progress_value");
		final int finishedValue =
			bundle.getInt("vertical_fill_progress_finished_color", DEFAULT_FINISHED_COLOR);
		final int unfinishedValue =
			bundle.getInt("vertical_fill_progress_unfinished_color", DEFAULT_UNFINISHED_COLOR);

		// setMax runs before setProgress so that the restored progress wraps against the restored
		// max.
		setMax(maxValue);
		setProgress(progressValue);
		setFinishedColor(finishedValue);
		setUnfinishedColor(unfinishedValue);

		final Parcelable superState = bundle.getParcelable("vertical_fill_progress_super_state");
		super.onRestoreInstanceState(superState);
	}

	@NotNull
	@Override
	public final Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();

		Bundle bundle = new Bundle();
		bundle.putParcelable("vertical_fill_progress_super_state", superState);
		bundle.putInt("vertical_fill_progress_value", progress);
		bundle.putInt("vertical_fill_progress_max", max);
		bundle.putInt("vertical_fill_progress_finished_color", finishedColor);
		bundle.putInt("vertical_fill_progress_unfinished_color", unfinishedColor);

		return bundle;
	}

	@Override
	public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		// This keeps the oval equal to the view's new size whenever layout changes it.
		bounds.set(0f, 0f, (float) w, (float) h);
	}
}
