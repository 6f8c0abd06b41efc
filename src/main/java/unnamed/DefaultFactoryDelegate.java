package unnamed;

/**
 * The FactoryDelegate used when none is given.
 */
public final class DefaultFactoryDelegate implements FactoryDelegate {
}
