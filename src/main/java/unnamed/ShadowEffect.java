package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * A shadow ready to paint: blur radius, offset, colour and an optional filter, in the space of the last matrix applied.
 */
public final class ShadowEffect {
    public float blur;
    public float dx;
    public float dy;
    public int color;
    public ColorFilter filter;

    // Moves the offset (a vector, not a point) and scales the blur into the matrix's space.
    public final void applyMatrix(Matrix matrix) {
        float[] vector = {dx, dy};
        matrix.mapVectors(vector);
        dx = vector[0];
        dy = vector[1];
        blur = matrix.mapRadius(blur);
    }

    public final void applyTo(Paint paint) {
        paint.setShadowLayer(blur, dx, dy, color);
        paint.setColorFilter(filter);
    }
}
