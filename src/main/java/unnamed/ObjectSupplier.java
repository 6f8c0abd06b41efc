package unnamed;

/**
 * Supplies an object when asked.
 */
public interface ObjectSupplier {
    Object get();
}
