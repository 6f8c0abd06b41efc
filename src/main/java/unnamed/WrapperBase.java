package unnamed;

/**
 * Base of the wrappers that add nothing to what they wrap.
 */
public abstract class WrapperBase {
}
