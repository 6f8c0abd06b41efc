package unnamed;

/**
 * Listens for changes of items.
 */
public interface ItemListener {
}
