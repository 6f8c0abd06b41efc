/*
 * Plain mutable holder for a float scale plus value and offset arrays.
 */
package unnamed;

public final class FloatTrack {
    public float scale;
    public float[] values;
    public float[] offsets;
}
