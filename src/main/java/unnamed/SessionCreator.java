package unnamed;

/**
 * Creates sessions from a configuration, reporting to the given callbacks.
 */
public interface SessionCreator {
    SessionHandle createSession(SessionConfig config, Result2 result, SessionCallbacks callbacks);
}
