/*
 * Holds one stroke's measured shape in final fields that the constructor sets once. Each argument
 * is stored exactly as given, without checks or copies.
 */
package unnamed;

import java.util.List;

/** What AppUtils3.classifyStroke measured on one stroke, for matching a drawn stroke to its reference. */
public final class StrokeMetrics {
    public final ProgressRange stroke;
    /**
     * This is a raw List kept by reference, so its element type is not enforced, and later changes
     * made through the caller's list show up here.
     */
    public final List points;
    public final Point2 start;
    public final Point2 end;
    public final BoundingBox bounds;
    public final float length;
    public final float angle;
    public final StrokeDirection direction;
    public final ShapeType shapeType;
    public final int reversals;

    public StrokeMetrics(ProgressRange stroke, List points, Point2 start, Point2 end, BoundingBox bounds, float length,
            float angle, StrokeDirection direction, ShapeType shapeType, int reversals) {
        this.stroke = stroke;
        this.points = points;
        this.start = start;
        this.end = end;
        this.bounds = bounds;
        this.length = length;
        this.angle = angle;
        this.direction = direction;
        this.shapeType = shapeType;
        this.reversals = reversals;
    }
}
