package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class TransformParser {

    public static final ItemColumnBinding transformNames =
            ItemColumnBinding.of("", "", "", "", "", "", "", "", "", "", "", "");
    public static final ItemColumnBinding keyframeNames =
            ItemColumnBinding.of("");

    public static boolean isNullOrZero(AnimatableValue animatableValue) {
        if (animatableValue == null) {
            return true;
        }
        List keyframes = (List) animatableValue.values;
        return animatableValue.isStatic() && ((Float) ((KeyframeStep) keyframes.get(0)).value).floatValue() == 0.0F;

    }

    public static TransformData parse(JsonReader reader, Result context) {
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

        boolean hasRange = reader.peek() == 3;
        if (hasRange) {
            reader.beginArray();
        }

        while (reader.hasNext()) {
            switch (reader.selectName(transformNames)){
                case 0:
                    reader.beginArray();
                    while ( reader.hasNext()) {
                        switch (reader.selectName(keyframeNames)){
                            case 0:
                                p = PathParser.parsePath(reader, context);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endArray();
                    break;
                case 1:
                    position = PathParser.parsePosition(reader, context);
                    break;
                case 2:
                    s = new ScaleTrack(4, KeyframesParser.parseKeyframes(reader, context, 1.0f, ViewUtils.FLOAT_CONVERTER, false));
                    break;
                case 3:
                    anchorPoint = ContextSwitcher.parseAnimatable(reader, context, false);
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
            reader.endArray();
        }

        if (p != null) {
            if (p.isStatic()) {
                KeyframeStep anim = (KeyframeStep) p.values.get(0);
                if (((PointF) anim.value).equals(0, 0)) {
                    p = null;
                }
            }
        }


        if (position != null) {
            if (!(position instanceof SplitPositionTrack) &&
                    position.isStatic()) {
                KeyframeStep animFloat = (KeyframeStep) position.getValues().get(0);

                if (((PointF) animFloat.value).equals(0, 0)) {
                    position = null;
                }
            }
        }

        if (isNullOrZero(r)) {
            r = null;
        }

        if (s != null) {
            if (s.isStatic()) {
                PointBuffer animFloat = (PointBuffer) ((KeyframeStep) ((List) s.values).get(0)).value;
                if (animFloat.x == 1.0F &&
                        animFloat.y == 1.0F) {
                    s = null;
                }
            }
        }

        if (skew != null) {
            if (skew.isStatic()) {
                KeyframeStep animFloat = (KeyframeStep) ((List) skew.values).get(0);

                if (((Float) animFloat.value).floatValue() == 0) {
                    skew = null;
                }
            }
        }

        if (skewAxis != null) {
            if (skewAxis.isStatic()) {
                KeyframeStep animFloat = (KeyframeStep) ((List) skewAxis.values).get(0);

                if (((Float) animFloat.value).floatValue() == 0) {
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

        return new TransformData(p, position, s, r, opacity, beginTrim, endTrim, skew, skewAxis, strokeWidth, strokeOpacity, anchorPoint);
    }

    public static void ensureFirstKeyframe(AnimatableValue value, Result context) {
        Float zero = 0.0F;
        List values = (List) value.values;
        if (values.isEmpty()) {
            values.add(new KeyframeStep(context, zero, zero, null, 0.0F, Float.valueOf(context.frame)));
        } else if (((KeyframeStep) values.get(0)).value == null) {
            values.set(0, new KeyframeStep(context, zero, zero, null, 0.0F, Float.valueOf(context.frame)));
        }
    }
}
