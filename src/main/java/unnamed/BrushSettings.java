package unnamed;

/**
 * The brush a DrawingView draws strokes with: colour, writing style, stroke width, brush size and
 * the speed at which a stroke is replayed. The view reads these each time it draws a stroke.
 */
public final class BrushSettings {
    public int color = 0xFF000000;
    /** The writing style: 0 draws the stroke as the brush shape, any other value as a plain line. */
    public int style = 1;
    public float width = 1.0f;
    public int size;
    /** Scales the size: 0.5 draws at half of it. */
    public float sizeFactor = 1.0f;
    public float speed = 1.0f;

    public void setColor(int color) {
        this.color = color;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSizeFactor(float sizeFactor) {
        this.sizeFactor = sizeFactor;
    }

    public void setStrokeSpeed(float speed) {
        this.speed = speed;
    }
}
