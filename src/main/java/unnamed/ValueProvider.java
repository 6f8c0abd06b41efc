package unnamed;

/** Hands over a value when asked, such as a component made on first use. */
public interface ValueProvider {
    Object get();
}
