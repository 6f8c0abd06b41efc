/*
 * Holds a start point, an end point and a list of points. normalize maps a width and height onto a
 * 0–1000 scale relative to progressScale.
 */
package unnamed;

import java.util.ArrayList;

public final class ProgressRange {
    public Point2 start;
    public Point2 end;
    public final ArrayList<Point2> points;

    public ProgressRange(Point2 start, Point2 end, ArrayList points) {

        new ArrayList();
        this.start = start;
        this.end = end;
        this.points = points;
    }

    public ProgressRange() {
        this.points = new ArrayList();
    }

    public static Point2 normalize(int width, int height, int progressScale) {
        float x;
        float y;
        // Values from 1 up to progressScale scale linearly, so 50 of 200 becomes 250. Larger
        // values clamp to 1000, and 0 or negative values pass through unchanged.
        if (1 <= width && width <= progressScale) {
            x = width / (float) progressScale * 1000;
        } else {
            x = width > progressScale ? 1000 : width;
        }

        if (1 <= height && height <= progressScale) {
            y = height / (float) progressScale * 1000;
        } else {
            y = height > progressScale ? 1000 : height;
        }

        return new Point2((int) x, (int) y);
    }
}
