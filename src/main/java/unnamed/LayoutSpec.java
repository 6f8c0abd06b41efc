package unnamed;

/**
 * The layout a configuration applies to.
 */
public interface LayoutSpec {
}
