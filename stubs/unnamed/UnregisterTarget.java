package unnamed;

/** Stand-in for what an unregister call acts on. */
public interface UnregisterTarget {
}
