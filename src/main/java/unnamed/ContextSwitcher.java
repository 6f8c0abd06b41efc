package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Argument and index checks of the bundled libraries' image and immutable list code. Each check
 * throws the exception its kind stands for and otherwise lets the value through.
 */
public final class ContextSwitcher {
    private ContextSwitcher() {
    }

    /** The value, which must not be null; a null one throws a NullPointerException with the message. */
    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** An element index, which must lie in [0, size). */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of [0, " + size + ")");
        }
        return index;
    }

    /** The message for a position (0 to size, both included) that lies outside that range. */
    public static String badPositionMessage(int index, String desc, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /** A sub-range [fromIndex, toIndex), which must lie within [0, size]. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("range [" + fromIndex + ", " + toIndex + ") out of [0, " + size + "]");
        }
    }

    /** An animated float of a shape or transform; in dp when isDp, else as written. */
    public static FloatFactory parseAnimatable(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return new FloatFactory(KeyframesParser.parseKeyframes(reader, composition, isDp ? Utils.dpScale() : 1.0f, ViewUtils.KIND_7, false));
    }

    /** An animated whole number, such as an opacity. */
    public static ScaleTrack parseValue(JsonReader reader, LottieComposition composition) throws IOException {
        return new ScaleTrack(1, KeyframesParser.parseKeyframes(reader, composition, 1.0f, ViewUtils.KIND_8, false));
    }

    /** A copy of the list to iterate over, in the same order. */
    public static List toIterable(List list) {
        return new ArrayList(list);
    }
}
