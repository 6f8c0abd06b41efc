/*
 * Reads a Lottie transform from JSON into a TransformData. Each property found by selectName is
 * parsed into its own local value, and unknown keys are skipped. After reading, values that are
 * static and have no effect are set to null: a zero path or position, a unit scale, and a zero
 * rotation, skew, skew axis, stroke width, stroke opacity or anchor point. Opacity and the two
 * trim values are never pruned. ensureFirstKeyframe gives the four values it is called on a first
 * keyframe before any pruning check reads index 0.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;

import java.io.IOException;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.util.List;

public abstract class TransformParser {

    /**
     * selectName returns the index of the matching name, so the order of these twelve entries
     * decides which of cases 0 to 11 handles a key.
     */
    public static final JsonReader.Options transformNames =
            JsonReader.Options.of("", "", "", "", "", "", "", "", "", "", "", "");
    public static final JsonReader.Options keyframeNames =
            JsonReader.Options.of("");

    /**
     * True for null, or for a static value whose first keyframe starts at 0; a static value is
     * expected to have at least one keyframe.
     */
    public static boolean isNullOrZero(AnimatableValue animatableValue) {
        if (animatableValue == null) {
            return true;
        }
        List keyframes = (List) animatableValue.values;
        return animatableValue.isStatic() && ((Float) ((Keyframe) keyframes.get(0)).startValue).floatValue() == 0.0F;

    }

    public static TransformData parse(JsonReader reader, LottieComposition context) throws IOException {
        PathTrack p = null;
        PositionTrack position = null;
        ScaleTrack s = null;
        AnimatableValue r = null;
        AnimatableValue skew = null;
        AnimatableValue skewAxis = null;
        AnimatableValue strokeWidth = null;
        AnimatableValue strokeOpacity = null;
        AnimatableValue anchorPoint = null;
        ScaleTrack opacity = null;
        AnimatableValue beginTrim = null;
        AnimatableValue endTrim = null;

        // The transform may come with or without a surrounding object, and the closing endObject
        // is read only when the opening brace was.
        boolean hasRange = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        if (hasRange) {
            reader.beginObject();
        }

        while (reader.hasNext()) {
            switch (reader.selectName(transformNames)){
                case 0:
                    // Case 0 is a nested object; only its key at keyframeNames index 0 is parsed
                    // into p, and the others are skipped.
                    reader.beginObject();
                    while ( reader.hasNext()) {
                        switch (reader.selectName(keyframeNames)){
                            case 0:
                                p = PathParser.parsePath(reader, context);
                                break;
                            default:
                                // Skipping both the name and its value keeps the reader on the
                                // next key.
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = PathParser.parsePosition(reader, context);
                    break;
                case 2:
                    s = new ScaleTrack(4, KeyframesParser.parseKeyframes(reader, context, 1.0f, ViewUtils.FLOAT_CONVERTER, false));
                    break;
                case 3:
                    anchorPoint = ContextSwitcher.parseAnimatable(reader, context, false);
                    // Gives the list a usable first keyframe, so the later get(0) in isNullOrZero
                    // does not fail on an empty list.
                    ensureFirstKeyframe(anchorPoint, context);
                    break;
                case 4:
                    r = ContextSwitcher.parseAnimatable(reader, context, false);
                    ensureFirstKeyframe(r, context);
                    break;
                case 5:
                    opacity = ContextSwitcher.parseValue(reader, context);
                    break;
                case 6:
                    beginTrim = ContextSwitcher.parseAnimatable(reader, context, false);
                    break;
                case 7:
                    endTrim = ContextSwitcher.parseAnimatable(reader, context, false);
                    break;
                case 8:
                    skew = ContextSwitcher.parseAnimatable(reader, context, false);
                    break;
                case 9:
                    skewAxis = ContextSwitcher.parseAnimatable(reader, context, false);
                    break;
                case 10:
                    strokeWidth = ContextSwitcher.parseAnimatable(reader, context, false);
                    ensureFirstKeyframe(strokeWidth, context);
                    break;
                case 11:
                    strokeOpacity = ContextSwitcher.parseAnimatable(reader, context, false);
                    ensureFirstKeyframe(strokeOpacity, context);

                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (hasRange) {
            reader.endObject();
        }

        if (p != null) {
            if (p.isStatic()) {
                Keyframe anim = (Keyframe) p.values.get(0);
                // A static path at (0, 0) adds no offset, so it is dropped.
                if (((PointF) anim.startValue).equals(0, 0)) {
                    p = null;
                }
            }
        }


        if (position != null) {
            // A SplitPositionTrack is never checked here and is kept even when it is zero.
            if (!(position instanceof SplitPositionTrack) &&
                    position.isStatic()) {
                Keyframe animFloat = (Keyframe) position.getValues().get(0);

                if (((PointF) animFloat.startValue).equals(0, 0)) {
                    position = null;
                }
            }
        }

        if (isNullOrZero(r)) {
            r = null;
        }

        if (s != null) {
            if (s.isStatic()) {
                ScaleXY animFloat = (ScaleXY) ((Keyframe) ((List) s.values).get(0)).startValue;
                // Only an exact 1.0 on both axes is dropped; a scale such as (1, 2) is kept.
                if (animFloat.getScaleX() == 1.0F &&
                        animFloat.getScaleY() == 1.0F) {
                    s = null;
                }
            }
        }

        if (skew != null) {
            if (skew.isStatic()) {
                Keyframe animFloat = (Keyframe) ((List) skew.values).get(0);

                // A static skew of exactly 0 is dropped.
                if (((Float) animFloat.startValue).floatValue() == 0) {
                    skew = null;
                }
            }
        }

        if (skewAxis != null) {
            if (skewAxis.isStatic()) {
                Keyframe animFloat = (Keyframe) ((List) skewAxis.values).get(0);

                // A static skew axis of exactly 0 is dropped.
                if (((Float) animFloat.startValue).floatValue() == 0) {
                    skewAxis = null;
                }
            }
        }

        if (isNullOrZero(strokeWidth)) {
            strokeWidth = null;
        }

        if (isNullOrZero(strokeOpacity)) {
            strokeOpacity = null;
        }

        if (isNullOrZero(anchorPoint)) {
            anchorPoint = null;
        }

        // The constructor's order differs from the order of the parse cases, so new values must be
        // placed by the constructor's signature.
        return new TransformData(p, position, s, r, opacity, beginTrim, endTrim, skew, skewAxis, strokeWidth, strokeOpacity, anchorPoint);
    }

    /**
     * Changes the list in place: an empty list gets a keyframe from 0 to 0 running from frame 0 to
     * the composition's end frame, and a first keyframe with a null start is replaced by one. The
     * list must be mutable.
     */
    public static void ensureFirstKeyframe(AnimatableValue value, LottieComposition context) {
        Float zero = 0.0F;
        List values = (List) value.values;
        if (values.isEmpty()) {
            values.add(new Keyframe(context, zero, zero, null, 0.0F, Float.valueOf(context.getEndFrame())));
        } else if (((Keyframe) values.get(0)).startValue == null) {
            values.set(0, new Keyframe(context, zero, zero, null, 0.0F, Float.valueOf(context.getEndFrame())));
        }
    }
}
