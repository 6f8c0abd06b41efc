package unnamed;

/**
 * Clears a pooled object before it is reused, and resets the pool's own state.
 */
public interface ItemResetter {
    void clearItems(Object items);

    void reset();
}
