/*
 * Builds cached cubic-Bezier interpolators and parses keyframes from JSON with the Lottie reader.
 * parseKeyframe reads one keyframe in one of three modes: static value, single-curve animation, or
 * animation with separate X and Y curves. Whenever tangent points are present it calls
 * createInterpolator. createInterpolator clamps the control points and looks up a weakly held
 * interpolator in a shared sparse array keyed by an int hash of the points. On a miss it builds a
 * new PathInterpolator, or a fallback, and stores it. Access to the shared cache is guarded by the
 * Interpolators class lock.
 */
package unnamed;

import androidx.collection.SparseArrayCompat;

import java.io.IOException;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.core.math.MathUtils;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class Interpolators {
    /**
     * Shared linear curve, used as the default when a keyframe has no tangents or is a hold.
     */
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    /**
     * Key indexes used by parseKeyframe: t=0 start frame, s=1 start value, e=2 end value, o=3 out
     * tangent, i=4 in tangent, h=5 hold flag, to=6 and ti=7 path control points.
     */
    public static final JsonReader.Options CURVE_KEYS = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Index 0 is x and index 1 is y inside a split tangent object.
     */
    public static final JsonReader.Options VECTOR_KEYS = JsonReader.Options.of("x", "y");

    /**
     * Maps a control-point hash to a WeakReference of an interpolator. The map is created lazily
     * inside the class lock. Entries may be cleared by the garbage collector, so a lookup can miss
     * even after a put.
     */
    public static SparseArrayCompat interpolatorCache;

    /**
     * Expects the two Bezier control points and modifies them in place, so the caller sees the
     * clamped values afterwards. It returns a cached interpolator when a live one exists under the
     * same hash, and otherwise creates and caches a new one.
     */
    public static Interpolator createInterpolator(PointF controlPoint1, PointF controlPoint2) {
        // X is clamped to [-1, 1] and Y to [-100, 100]; for example, a y of 250 becomes 100.
        controlPoint1.x = MathUtils.clamp(controlPoint1.x, -1.0f, 1.0f);
        controlPoint1.y = MathUtils.clamp(controlPoint1.y, -100.0f, 100.0f);
        controlPoint2.x = MathUtils.clamp(controlPoint2.x, -1.0f, 1.0f);
        float y2 = MathUtils.clamp(controlPoint2.y, -100.0f, 100.0f);
        controlPoint2.y = y2;
        float x1 = controlPoint1.x;
        float y1 = controlPoint1.y;
        float x2 = controlPoint2.x;
        Matrix matrix = MatrixUtils.sharedMatrix;
        // Cache key derived from the clamped control points.
        int hash;
        // Zero components are skipped, so all-zero points hash to 17. Each step multiplies in
        // float and truncates to int. Worked example with x1=0.25, y1=0.1, x2=0.25, y2=1:
        // (int)131.75=131, then (int)(4061*0.1)=406, then (int)(12586*0.25)=3146, then
        // 97526*1=97526.
        if (x1 != 0.0f) {
            hash = (int) (527.0f * x1);
        } else {
            hash = 17;
        }
        if (y1 != 0.0f) {
            hash = (int) (hash * 31 * y1);
        }
        if (x2 != 0.0f) {
            hash = (int) (hash * 31 * x2);
        }
        if (y2 != 0.0f) {
            hash = (int) (hash * 31 * y2);
        }
        Reference reference;
        // Creation and lookup share the class lock with the later put, so concurrent callers see
        // one map.
        synchronized (Interpolators.class) {
            SparseArrayCompat cache = interpolatorCache;
            if (cache == null) {
                cache = new SparseArrayCompat();
                interpolatorCache = cache;
            }
            reference = (WeakReference) cache.get(hash);
        }
        Interpolator cached;
        if (reference != null) {
            cached = (Interpolator) reference.get();
        } else {
            cached = null;
        }
        // A reference whose target was already collected counts as a miss, and a new interpolator
        // is built.
        if (reference != null && cached != null) {
            return cached;
        }
        BaseInterpolator interpolator;
        try {
            // PathInterpolator rejects some control points with IllegalArgumentException. The
            // loop-back case is retried with x2 raised to at least 0; x1 is already at most 1
            // after clamping. Any other argument error falls back to a linear curve.
            interpolator = new PathInterpolator(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            if ("The Path cannot loop back on itself.".equals(illegalArgumentException.getMessage())) {
                interpolator = new PathInterpolator(Math.min(controlPoint1.x, 1.0f), controlPoint1.y, Math.max(controlPoint2.x, 0.0f), controlPoint2.y);
            } else {
                interpolator = new LinearInterpolator();
            }
        }
        // interpolatorCache is non-null here because the earlier locked block created it. If the
        // put throws ArrayIndexOutOfBoundsException, the interpolator is still returned, just not
        // cached.
        try {
            WeakReference weakReference = new WeakReference<>(interpolator);
            synchronized (Interpolators.class) {
                interpolatorCache.put(hash, weakReference);
            }
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
        }
        return interpolator;
    }

    /**
     * The reader must sit on the keyframe: on an object when animated, or on the raw value
     * otherwise. The valueConverter reads the s and e values, and scale applies to values, path
     * points and, in the multi-dimensional mode, to plain tangents.
     */
    public static Keyframe parseKeyframe(JsonReader reader, LottieComposition result, float scale, ValueConverter valueConverter, boolean animated, boolean multiDimensional) throws IOException {
        JsonReader.Options curveKeys = CURVE_KEYS;
        LinearInterpolator linear = LINEAR;
        // Multi-dimensional mode accepts tangents either as one point or as an object whose x and
        // y give separate curves for the X and Y axes.
        if (animated && multiDimensional) {
            reader.beginObject();
            PointF yInControl = null;
            PointF pathOut = null;
            PointF pathIn = null;
            int hold = 0;
            PointF outControl = null;
            PointF inControl = null;
            PointF xOutControl = null;
            Object startValue = null;
            PointF yOutControl = null;
            PointF xInControl = null;
            float startFrame = 0.0f;
            Object endValue = null;
            while (reader.hasNext()) {
                int keyIndex = reader.selectName(curveKeys);
                JsonReader.Options vectorKeys = VECTOR_KEYS;
                switch (keyIndex) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueConverter.convert(reader, scale);
                        break;
                    case 2:
                        endValue = valueConverter.convert(reader, scale);
                        break;
                    case 3:
                        // In the split form, x and y may each be a number, which applies to both
                        // axes, or an array [first, second]. A one-element array repeats its
                        // value, and missing keys stay 0. For example,
                        // {"x":[0.2,0.4],"y":[0.1,0.3]} gives an X curve point (0.2,0.1) and a Y
                        // curve point (0.4,0.3).
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float x0 = 0.0f;
                            float y0 = 0.0f;
                            float x1 = 0.0f;
                            float y1 = 0.0f;
                            while (reader.hasNext()) {
                                int vectorKey = reader.selectName(vectorKeys);
                                if (vectorKey != 0) {
                                    if (vectorKey != 1) {
                                        reader.skipValue();
                                        continue;
                                    }
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        y1 = (float) reader.nextDouble();
                                        y0 = y1;
                                        continue;
                                    }
                                    reader.beginArray();
                                    y0 = (float) reader.nextDouble();
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        y1 = (float) reader.nextDouble();
                                    } else {
                                        y1 = y0;
                                    }
                                    reader.endArray();
                                    continue;
                                }
                                if (reader.peek() == JsonReader.Token.NUMBER) {
                                    x1 = (float) reader.nextDouble();
                                    x0 = x1;
                                    continue;
                                }
                                reader.beginArray();
                                x0 = (float) reader.nextDouble();
                                if (reader.peek() == JsonReader.Token.NUMBER) {
                                    x1 = (float) reader.nextDouble();
                                } else {
                                    x1 = x0;
                                }
                                reader.endArray();
                            }
                            xOutControl = new PointF(x0, y0);
                            yOutControl = new PointF(x1, y1);
                            reader.endObject();
                        } else {
                            // In the plain form, the tangent is a single point scaled by scale.
                            outControl = ShapeJsonParser.parsePoint(reader, scale);
                        }
                        break;
                    case 4:
                        if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float x0 = 0.0f;
                            float y0 = 0.0f;
                            float x1 = 0.0f;
                            float y1 = 0.0f;
                            while (reader.hasNext()) {
                                int vectorKey = reader.selectName(vectorKeys);
                                if (vectorKey != 0) {
                                    if (vectorKey != 1) {
                                        reader.skipValue();
                                    } else if (reader.peek() == JsonReader.Token.NUMBER) {
                                        y1 = (float) reader.nextDouble();
                                        y0 = y1;
                                    } else {
                                        reader.beginArray();
                                        y0 = (float) reader.nextDouble();
                                        if (reader.peek() == JsonReader.Token.NUMBER) {
                                            y1 = (float) reader.nextDouble();
                                        } else {
                                            y1 = y0;
                                        }
                                        reader.endArray();
                                    }
                                } else if (reader.peek() == JsonReader.Token.NUMBER) {
                                    x1 = (float) reader.nextDouble();
                                    x0 = x1;
                                } else {
                                    reader.beginArray();
                                    x0 = (float) reader.nextDouble();
                                    if (reader.peek() == JsonReader.Token.NUMBER) {
                                        x1 = (float) reader.nextDouble();
                                    } else {
                                        x1 = x0;
                                    }
                                    reader.endArray();
                                }
                            }
                            xInControl = new PointF(x0, y0);
                            yInControl = new PointF(x1, y1);
                            reader.endObject();
                        } else {
                            inControl = ShapeJsonParser.parsePoint(reader, scale);
                        }
                        break;
                    case 5:
                        // Only the value 1 sets hold; any other integer clears it, so the last h
                        // key wins.
                        if (reader.nextInt() == 1) {
                            hold = 1;
                            break;
                        }
                        hold = 0;
                        break;
                    case 6:
                        pathOut = ShapeJsonParser.parsePoint(reader, scale);
                        break;
                    case 7:
                        pathIn = ShapeJsonParser.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Linear stays the interpolator unless a curve is built below.
            Interpolator interpolator = linear;
            reader.endObject();
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // A hold copies the start value into the end value, so the segment does not change
            // value. The linear curve is kept in that case.
            if (hold != 0) {
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (outControl != null && inControl != null) {
                interpolator = createInterpolator(outControl, inControl);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xOutControl != null && yOutControl != null && xInControl != null && yInControl != null) {
                xInterpolator = createInterpolator(xOutControl, xInControl);
                yInterpolator = createInterpolator(yOutControl, yInControl);
                interpolator = null;
            } else {
                xInterpolator = null;
                yInterpolator = null;
            }
            Keyframe keyframe;
            // The two-interpolator Keyframe constructor is chosen only when both axis curves
            // exist; otherwise the single interpolator is passed.
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new Keyframe(result, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
            } else {
                keyframe = new Keyframe(result, startValue, endValue, interpolator, startFrame, null);
            }
            // Path control points are attached in every case and are null when to or ti was
            // absent.
            keyframe.pathCp1 = pathOut;
            keyframe.pathCp2 = pathIn;
            return keyframe;
        }
        if (animated) {
            reader.beginObject();
            PointF inControl = null;
            PointF pathOut = null;
            PointF pathIn = null;
            PointF outControl = null;
            int hold = 0;
            Object startValue = null;
            float startFrame = 0.0f;
            Object endValue = null;
            while (reader.hasNext()) {
                switch (reader.selectName(curveKeys)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        continue;
                    case 1:
                        startValue = valueConverter.convert(reader, scale);
                        break;
                    case 2:
                        endValue = valueConverter.convert(reader, scale);
                        break;
                    case 3:
                        // In single-curve mode the tangents are parsed with factor 1, unlike the
                        // path points, which use scale.
                        outControl = ShapeJsonParser.parsePoint(reader, 1.0f);
                        break;
                    case 4:
                        inControl = ShapeJsonParser.parsePoint(reader, 1.0f);
                        break;
                    case 5:
                        hold = reader.nextInt() == 1 ? 1 : 0;
                        break;
                    case 6:
                        pathOut = ShapeJsonParser.parsePoint(reader, scale);
                        break;
                    case 7:
                        pathIn = ShapeJsonParser.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            // Same choice as the split mode minus the per-axis branch: hold or missing tangents
            // give linear, and both tangents give a Bezier curve.
            if (hold != 0) {
                endValue = startValue;
                interpolator = linear;
            } else if (outControl != null && inControl != null) {
                interpolator = createInterpolator(outControl, inControl);
            } else {
                interpolator = linear;
            }
            Keyframe keyframe = new Keyframe(result, startValue, endValue, interpolator, startFrame, null);
            keyframe.pathCp1 = pathOut;
            keyframe.pathCp2 = pathIn;
            return keyframe;
        }
        // The static mode reads no keys and wraps the converted value in a keyframe with no
        // timing.
        Object value = valueConverter.convert(reader, scale);
        return new Keyframe(value);
    }
}
