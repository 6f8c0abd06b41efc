package unnamed;

/**
 * A point of a stroke, in the 0-1000 square the stroke data is drawn in.
 */
public final class Point2 {
    public int x;
    public int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
