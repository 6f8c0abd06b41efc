package unnamed;

/**
 * The serializer of one element, with the descriptor of what it writes.
 */
public interface ChildSerializer {
    Descriptor getDescriptor();
}
