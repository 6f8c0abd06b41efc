/*
 * Mutable holder for the four float edges of a rectangle.
 */
package unnamed;

public final class FloatBox {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
