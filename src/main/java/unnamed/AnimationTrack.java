package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A keyframe animation of a shape's property. kind 0 animates a point, 1 a number (FloatAnimationTrack), 2 a shape
 * outline given as a Path. A value callback, when set, decides the value instead.
 */
public class AnimationTrack extends KeyframeBase {
    public final int kind;
    public final PointF point = new PointF();
    public final ShapeData shape = new ShapeData();
    public final Path path = new Path();

    public AnimationTrack(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }

    @Override
    public Object getValue(Keyframe keyframe, float progress) {
        return getSplitValue(keyframe, progress, progress, progress);
    }

    // Points may ease x and y on their own curves; the other kinds use the x progress.
    @Override
    public Object getSplitValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        Object start = keyframe.startValue;
        Object end = keyframe.endValue == null ? start : keyframe.endValue;
        if (valueCallback != null) {
            Float endFrame = keyframe.endFrame;
            Object value = valueCallback.getValueInternal(keyframe.startFrame, endFrame == null ? Float.MAX_VALUE : endFrame, start, end,
                    linearProgress, getLinearProgress(), progress);
            if (value != null) {
                return value;
            }
        }
        switch (kind) {
            case 0: {
                PointF startPoint = (PointF) start;
                PointF endPoint = (PointF) end;
                point.set(MiscUtils.lerp(startPoint.x, endPoint.x, xProgress), MiscUtils.lerp(startPoint.y, endPoint.y, yProgress));
                return point;
            }
            case 1:
                return MiscUtils.lerp(((Float) start).floatValue(), ((Float) end).floatValue(), xProgress);
            default:
                shape.interpolateBetween((ShapeData) start, (ShapeData) end, xProgress);
                MiscUtils.getPathFromData(shape, path);
                return path;
        }
    }
}
