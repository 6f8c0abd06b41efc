package unnamed;

/**
 * Where a process's session ids come from: a new random UUID each time one is asked for.
 */
public interface IdGenerator {
}
