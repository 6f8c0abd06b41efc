package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A brush that paints by stamping a bitmap, scaled to the brush size. Subclasses decide how the
 * stamps follow a stroke (drawAlongPath) and how a single tap is stamped (drawStamp).
 */
public abstract class BitmapBrush {
    public final Bitmap bitmap;
    public final float halfWidth;
    public final float halfHeight;
    /** Half the stamp's diagonal: a stamp, however rotated, stays within this distance of its point. */
    public final int halfSpan;
    /** Distance between two stamps along a stroke: a quarter of the smaller side, at least 1. */
    public float step;

    public BitmapBrush(Bitmap bitmap, int width, int height) {
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        this.halfWidth = width / 2f;
        this.halfHeight = height / 2f;
        this.halfSpan = (int) Math.ceil(Math.hypot(width, height) / 2.0);
        this.step = Math.max(1f, Math.min(width, height) / 4f);
    }

    /** The size of the area one stamp may cover, for invalidating the canvas around a point. */
    public abstract int getSpan();

    /** Stamps from last towards (x, y) and moves last to where the next stamp is due. */
    public abstract void drawAlongPath(Canvas canvas, float[] last, float x, float y);

    public abstract void drawStamp(Canvas canvas, float x, float y);
}
