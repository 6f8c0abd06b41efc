package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads an animated position of an animation's JSON: along a path of points, or as x and y
 * animated on their own.
 */
public final class PathParser {
    // The keys of a position: its path keyframes, or separate x and y.
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    private PathParser() {
    }

    /** A position along a path: its keyframes of points, in dp, or one fixed point. */
    public static PathTrack parsePath(JsonReader reader, LottieComposition composition) throws IOException {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
                Keyframe keyframe = Interpolators.parseKeyframe(reader, composition, Utils.dpScale(), ViewUtils.KIND_12, animated, true);
                keyframes.add(new PathKeyframe(composition, keyframe));
            }
            reader.endArray();
            KeyframesParser.setEndFrames(keyframes);
        } else {
            keyframes.add(new Keyframe((PointF) ShapeJsonParser.parsePoint(reader, Utils.dpScale())));
        }
        return new PathTrack(keyframes);
    }

    /** The path when there is one, else x and y each on its own keyframes. */
    public static PositionTrack parsePosition(JsonReader reader, LottieComposition composition) throws IOException {
        PathTrack path = null;
        FloatFactory x = null;
        FloatFactory y = null;
        boolean hasExpressions = false;
        reader.beginObject();
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    path = parsePath(reader, composition);
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        x = ContextSwitcher.parseAnimatable(reader, composition, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        y = ContextSwitcher.parseAnimatable(reader, composition, true);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        return path != null ? path : new SplitPositionTrack(x, y);
    }
}
