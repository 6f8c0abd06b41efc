/*
 * Queries over a float range: bounds, containment, emptiness and the current Lottie Keyframe.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

public interface RangeValues {
    public boolean containsValueAt(float x);

    public float getLowerBound();

    public boolean containsLower(float value);

    public Keyframe getCurrentKeyframe();

    public float getUpperBound();

    public boolean isEmpty();
}
