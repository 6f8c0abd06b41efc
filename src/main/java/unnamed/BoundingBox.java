package unnamed;

/** The smallest box holding a stroke's points; width and height are its extent. */
public final class BoundingBox {
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;
    public final int width;
    public final int height;

    public BoundingBox(int minX, int minY, int maxX, int maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.width = maxX - minX;
        this.height = maxY - minY;
    }
}
