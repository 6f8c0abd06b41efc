package unnamed;

/**
 * The handler a state collector was built with. The collector itself only keeps it.
 */
public interface ByteToHex {
}
