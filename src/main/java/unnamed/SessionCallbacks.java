package unnamed;

/**
 * What a session reports its start and end to.
 */
public interface SessionCallbacks {
}
