package unnamed;

/** The smallest box holding a stroke's points; width and height are its extent. */
public final class BoundingBox {
    public final int minX;
    public final int minY;
    public final int maxX;
    public final int maxY;
    public final int width;
    public final int height;
    /** The box's middle, where the stroke checks align and compare placement. */
    public final float centerX;
    public final float centerY;

    public BoundingBox(int minX, int minY, int maxX, int maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.width = maxX - minX;
        this.height = maxY - minY;
        this.centerX = (minX + maxX) / 2.0f;
        this.centerY = (minY + maxY) / 2.0f;
    }
}
