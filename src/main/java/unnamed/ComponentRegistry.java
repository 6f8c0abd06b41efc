package unnamed;

/** The components registered beside the one being built, looked up by key. */
public interface ComponentRegistry {
    Object get(QualifiedKey key);
}
