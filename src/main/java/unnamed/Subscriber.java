package unnamed;

/**
 * A YouTube player as its listeners see it; the commands it takes run through its Publisher.
 */
public interface Subscriber {
}
