/*
 * Draws a two-state toggle as a pill-shaped track with a circular thumb that slides between the
 * start and end edges, mirrored in RTL. checked holds the state, and thumbPosition, from 0 to 1,
 * holds the thumb's place. setChecked, toggle and clicks all go through animateChecked, which
 * updates the state, the accessibility description and the listener, and then either jumps the
 * thumb or starts a 180 ms ValueAnimator. Accessibility services see the view as a checkable
 * Switch. The checked track colour depends on the application flavour and can be replaced through
 * setCheckedColor.
 */
package com.cyrodor.baselibrary.mvp.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.Checkable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import unnamed.AnimationUpdateHandler;
import kotlin.jvm.functions.Function1;

public final class KhanjiSwitchView extends View implements Checkable {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    /**
     * Called with the new checked value as a Boolean after every real state change, but not when
     * the requested state equals the current one.
     */
    @Nullable public Function1 listener;
    /**
     * Holds the latest thumb animation, which animateChecked cancels before changing state.
     */
    @Nullable public ValueAnimator animator;
    public boolean checked;
    public final long animationDuration;
    /**
     * The thumb's place runs from 0 (start) to 1 (end), and onDraw interpolates the thumb centre
     * from it.
     */
    public float thumbPosition;
    public int checkedColor;
	public int uncheckedColor;

    public KhanjiSwitchView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

		// Track color when checked depends on the application flavour
		if (DictionaryApplication.appVersion == 1) {
			checkedColor = context.getColor(2131099754);
		} else if (DictionaryApplication.appVersion == 4) {
			checkedColor = context.getColor(2131099759);
		} else  if (DictionaryApplication.appVersion == 5) {
			checkedColor = context.getColor(2131099760);
		} else if (DictionaryApplication.appVersion == 13) {
			checkedColor = context.getColor(2131099764);
		} else {
			checkedColor = context.getColor(2131099754);
		}

		uncheckedColor = context.getColor(2131099773);
		animationDuration = 180L;

        // The view is clickable and focusable so that taps and keyboard activation reach
        // performClick.
        setClickable(true);
		setFocusable(true);
		setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		thumbPaint.setColor(context.getColor(2131099841));

        // On API 30 and later the state description is set here, so it exists before the first
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setStateDescription(getAccessibilityStateDescription());
        }
	}

	// Changes only the checked track color; the unchecked color is kept
	public static void setCheckedColor(
		@NotNull final KhanjiSwitchView kcsv, final int c) {
		final int unchecked = kcsv.uncheckedColor;
		kcsv.checkedColor = c;
		kcsv.uncheckedColor = unchecked;
		kcsv.invalidate();
	}

    /** setCheckedColor under the name the settings screen calls. */
    public static void applyTint(final KhanjiSwitchView kcsv, final int c) {
        setCheckedColor(kcsv, c);
    }

    @NotNull
	private final String getAccessibilityStateDescription() {
		String string;

		if (checked) {
			string = getContext().getString(2131713001);
		} else {
			string = getContext().getString(2131707566);
        }
		// getClass() throws NullPointerException if getString returned null, so this method never
		// returns null.
		string.getClass();

        return string;
    }

    public final void setOnCheckedChangeListener(@Nullable final Function1 listener) {
        this.listener = listener;
    }

    public final void animateChecked(final boolean checked, final boolean animated) {
        // Requesting the current state again only snaps the thumb to that state's end and redraws,
        // and the listener is not called.
        if (this.checked == checked) {
            thumbPosition = this.checked ? 1f : 0f;
            invalidate();
            return;
        }

        this.checked = checked;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setStateDescription(getAccessibilityStateDescription());
        }

        final float target = this.checked ? 1f : 0f;
        // Only one animator is kept, and the previous one is cancelled before either branch below
        // runs.
        if (animator != null) {
            animator.cancel();
        }

        if (!animated) {
            thumbPosition = target;
            invalidate();
        } else {
            // The animation runs from the current thumbPosition to the target, rather than from
            // the opposite end.
            final ValueAnimator newAnimator = ValueAnimator.ofFloat(thumbPosition, target);
            newAnimator.setDuration(animationDuration);
            newAnimator.setInterpolator(new DecelerateInterpolator());
            newAnimator.addUpdateListener(new AnimationUpdateHandler(2, this));
            newAnimator.start();
            animator = newAnimator;
        }

        // The listener fires at once, without waiting for the animation. The track colour in
        // onDraw also switches at once, since it follows checked and not thumbPosition.
        if (listener != null) {
            listener.invoke(this.checked);
        }
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    @Override
    public final void onDraw(@org.jetbrains.annotations.NotNull final Canvas canvas) {
        super.onDraw(canvas);

        final float width = getWidth();
        final float height = getHeight();
        if (width <= 0f || height <= 0f) {
            return;
        }

        // The track is a pill whose corner radius is half the height.
        final float radius = height / 2f;
        bounds.set(0f, 0f, width, height);

        trackPaint.setColor(checked ? checkedColor : uncheckedColor);

        canvas.drawRoundRect(bounds, radius, radius, trackPaint);

        // The thumb's size comes from the larger vertical padding and its travel from the larger
        // horizontal padding. For example, 60x30 with padding 3 gives a thumb radius of 12, a
        // start x of 15 and a stop x of 45, and a thumbPosition of 0.5 puts the centre at 30.
        final float verticalPadding = Math.max(getPaddingTop(), getPaddingBottom());
        final float horizontalPadding = Math.max(getPaddingLeft(), getPaddingRight());
        final float thumbRadius = Math.max(0f, (height - verticalPadding * 2f) / 2f);
        final float startX = horizontalPadding + thumbRadius;
        final float stopX = width - horizontalPadding - thumbRadius;
        final boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In RTL the start and stop are swapped, so an unchecked thumb sits on the right.
        final float thumbX = rtl ? stopX : startX;
        final float thumbStopX = rtl ? startX : stopX;

        canvas.drawCircle(
            (thumbStopX - thumbX) * thumbPosition + thumbX,
            radius,
            thumbRadius,
            thumbPaint
        );
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // The view is reported as a checkable Switch with its current state, so accessibility
        // services announce it as a toggle.
        info.setClassName("android.widget.Switch");
        info.setCheckable(true);
        info.setChecked(checked);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            info.setStateDescription(getAccessibilityStateDescription());
        }
    }

    @Override
    public void setChecked(final boolean value) {
        // This single-argument form is also used by toggle and clicks, and it always animates.
        animateChecked(value, true);
    }

    /** The settings screen sets its switches with or without the thumb animation. */
    public final void setChecked(final boolean value, final boolean animated) {
        animateChecked(value, animated);
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }

    @Override
    public final boolean performClick() {
        // super.performClick runs any click listener and the accessibility event first, then the
        // toggle follows, and the click is always reported as handled.
        super.performClick();
        toggle();
        return true;
    }

    @Override
    public final void onRtlPropertiesChanged(final int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        invalidate();
    }
}
