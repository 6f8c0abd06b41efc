/*
 * Draws a bitmap brush along a stroke by stamping it at a fixed spacing, each stamp turned by the
 * next angle from a table of 100 random angles made at class load. Single stamps get a fresh
 * random angle instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Brush that stamps its bitmap at random rotations.
 */
public final class RotatingBitmapBrush extends BitmapBrush {
    /**
     * Shared by every instance, so later strokes and brushes continue through the table rather
     * than restarting; it wraps to 0 after 99.
     */
    public static int nextRotationIndex;
    public static final float[] rotationTable = new float[100];

    static {
        for (int i = 0; i < 100; i++) {
            rotationTable[i] = (float) (Math.random() * 360.0);
        }
    }

    @Override
    public final int getSpan() {
        return 2 * super.halfSpan;
    }

    @Override
    public final void drawAlongPath(Canvas canvas, float[] last, float x, float y) {
        float deltaX = x - last[0];
        float deltaY = y - last[1];
        float distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
        float step = this.step;
        // A segment shorter than step draws nothing and leaves last unchanged, so the distance
        // builds up over calls until it reaches step.
        if (distance < step) {
            return;
        }
        float stepFraction = step / distance;
        float pathX = x - last[0];
        float pathY = y - last[1];
        float progress;
        // Stamp the bitmap at evenly spaced points, each with the next rotation from the table
        for (progress = 0.0F; progress <= 1.0F; progress += stepFraction) {
            float stampX = progress * pathX + last[0];
            float stampY = progress * pathY + last[1];
            int index = RotatingBitmapBrush.nextRotationIndex;
            float[] table = RotatingBitmapBrush.rotationTable;
            canvas.rotate(table[index], stampX, stampY);
            canvas.drawBitmap(bitmap, stampX - halfWidth, stampY - halfHeight, null);
            // The rotation is undone with the same index, which restores the canvas before the
            // index moves on.
            canvas.rotate(-table[RotatingBitmapBrush.nextRotationIndex], stampX, stampY);
            RotatingBitmapBrush.nextRotationIndex = (RotatingBitmapBrush.nextRotationIndex + 1) % 100;
        }
        // last moves to the first progress value past the final stamp. With distance 10 and step
        // 4, stamps fall at 0, 0.4 and 0.8, and last goes 1.2 along, one step after the final
        // stamp, so the spacing carries into the next segment.
        last[0] = pathX * progress + last[0];
        last[1] = progress * pathY + last[1];
    }

    @Override
    public final void drawStamp(Canvas canvas, float x, float y) {
        float rotation = (float) (Math.random() * 360.0);
        canvas.rotate(rotation, x, y);
        canvas.drawBitmap(bitmap, x - halfWidth, y - halfHeight, null);
        canvas.rotate(-rotation, x, y);
    }

    public RotatingBitmapBrush(Bitmap bitmap, int width, int height) {
        super(bitmap, width, height);
    }
}
