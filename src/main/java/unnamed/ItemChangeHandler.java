package unnamed;

/**
 * Handles a change of an item at a position.
 */
public interface ItemChangeHandler {
    void handle(Item item, int position);
}
