package unnamed;

import android.graphics.Matrix;

/** A scratch matrix shared by the animation helpers that run on the drawing thread. */
public final class MatrixUtils {
    public static final Matrix sharedMatrix = new Matrix();

    private MatrixUtils() {
    }
}
