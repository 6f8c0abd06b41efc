package unnamed;

import android.animation.ValueAnimator;

/**
 * The progress animator of an {@link AnimatedCompositionDrawable}: runs from 0 to 1 over the
 * composition.
 */
public final class CompositionAnimator extends ValueAnimator {
    public CompositionAnimator() {
        setFloatValues(0f, 1f);
    }

    /** The progress of the whole composition, 0 to 1. */
    public float getAbsoluteValue() {
        Object value = getAnimatedValue();
        return value instanceof Float ? (Float) value : 0f;
    }
}
