/*
 * Holds two immutable ints fixed at construction.
 */
package unnamed;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int index, WordCategory category, int first, int second) {
        this.first = first;
        this.second = second;
    }
}
