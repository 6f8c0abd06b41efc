package unnamed;

/**
 * Called back about items.
 */
public interface ItemCallback {
}
