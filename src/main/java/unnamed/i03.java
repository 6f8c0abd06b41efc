package unnamed;

/**
 * Base of the number parsing helpers.
 */
public abstract class i03 {
}
