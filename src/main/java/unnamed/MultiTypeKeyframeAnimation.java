/*
 * Keyframe animation whose kind of value is fixed by the type code given at construction. Type 0
 * goes to getIntValue, which gamma-blends two ints with progress clamped to 0..1. Type 1
 * interpolates ints linearly using the keyframe's cached int values. Any other type returns
 * DocumentData, switching to the end value only at progress 1. In every branch a value callback
 * set on the base class can supply the result first.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.model.DocumentData;
import java.util.List;

public final class MultiTypeKeyframeAnimation extends KeyframeBase {

	public final int type;

	public MultiTypeKeyframeAnimation(int type, List keyframes) {
		super(keyframes);
		this.type = type;
	}

	@Override
	public Object getValue(Keyframe keyframe, float v) {
		// Type 0 blends two ints, type 1 interpolates ints linearly, and any other type steps
		// between DocumentData values.
		switch (type){
			case 0:
				return getIntValue(keyframe, v);
			case 1:
				Object keyValue = keyframe.startValue;
				if (keyValue == null) {
					Logger2.warn("Missing values for keyframe.");
					return null;
				} else {
					// 784923401 marks a cached int value that is not set yet
					int endValue;
					// A keyframe without an end value holds its start value. For example, start 5
					// with no end gives 5 at any progress.
					if (keyframe.endValue == null) {
						endValue = keyframe.getStartValueInt();
						// This falls back to the boxed start value; the cast throws if startValue
						// is not an Integer.
						if (endValue == 784923401) {
							endValue = (Integer) keyValue;
						}
					} else {
						endValue = keyframe.getEndValueInt();
						if (endValue == 784923401) {
							endValue = (Integer) keyframe.endValue;
						}
					}

					// A non-null callback result wins over the linear interpolation below. A
					// missing endFrame is passed as Float.MAX_VALUE.
					Integer value = valueCallback != null ? (Integer) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame.floatValue(), (Integer) keyValue, endValue, v, this.getLinearProgress(), this.progress) : null;

					Integer result;

					if (value != null) {
						result = value;
					} else {
						int start = keyframe.getStartValueInt();
						if (start == 784923401) {
							start = (Integer) keyValue;
						}
						// The int cast truncates toward zero: start 10, end 20 and v 0.25 give
						// 12.5, stored as 12.
						result = (int) (start + v * (endValue - start));
					}

					return result;
				}
			default:
				Object startValue = keyframe.startValue;
				if (valueCallback != null) {
					Float endFrame = keyframe.endFrame;
					return (DocumentData) valueCallback.getValueInternal(keyframe.startFrame, endFrame == null ? Float.MAX_VALUE : endFrame.floatValue(), (DocumentData) startValue, keyframe.endValue == null ? ((DocumentData) startValue) : ((DocumentData) keyframe.endValue), v, getInterpolatedProgress(), progress);
				}
				// Without a callback, text does not interpolate: it shows the start value until
				// progress is exactly 1.0, then the end value if there is one.
				return v == 1.0F && keyframe.endValue != null ? ((DocumentData) keyframe.endValue) : ((DocumentData) startValue);
		}
	}

	public int getIntValue(Keyframe keyframe, float v) {
		Object keyValue = keyframe.startValue;
		// Both ends are required; if either is missing, a warning is logged and 0 is returned
		// rather than throwing.
		if (keyValue != null && keyframe.endValue != null) {
			if (valueCallback != null) {
				Float endFrame = keyframe.endFrame;
				// The callback is consulted only when an end frame exists. If it returns null, the
				// code falls through to the blend.
				if (endFrame != null) {
					Object result = valueCallback.getValueInternal(keyframe.startFrame, endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, v, this.getLinearProgress(), progress);
					if (result != null) {
						return (Integer) result;
					}
				}
			}
			// Progress is clamped first, so an overshoot such as v = 1.2 gives exactly the end
			// value.
			return GammaEvaluator.evaluate(MiscUtils.clamp(v, 0.0F, 1.0F), (Integer) keyframe.startValue, (Integer) keyframe.endValue);
		} else {
			Logger2.warn("Missing values for keyframe.");
			return 0;
		}
	}
}
