package unnamed;

/** A segment of a lock-free linked list of fixed-size cells, as a segment lookup returns it. */
public abstract class Item2 {
}
