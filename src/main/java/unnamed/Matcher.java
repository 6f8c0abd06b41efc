package unnamed;

/**
 * Tells whether a key is the one it waits for, and the value it then hands on.
 */
public interface Matcher {
    boolean matches(Object key);

    Object value();
}
