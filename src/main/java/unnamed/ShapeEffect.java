package unnamed;

/**
 * A drop shadow applied while a shape is drawn: its blur radius, offset and colour.
 */
public final class ShapeEffect {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShapeEffect(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }
}
