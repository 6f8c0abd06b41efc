package unnamed;

/**
 * A session a {@link SessionCreator} made; the caller keeps it for as long as the session runs.
 */
public interface SessionHandle {
}
