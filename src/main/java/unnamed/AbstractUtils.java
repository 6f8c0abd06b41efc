package unnamed;

/**
 * Base of the static utility classes.
 */
public abstract class AbstractUtils {
}
