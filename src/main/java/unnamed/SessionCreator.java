package unnamed;

/**
 * Creates sessions from a configuration, reporting to the given callbacks.
 */
public interface SessionCreator {
    SessionHandle createSession(SessionConfigs config, Result2 result, SessionCallbacks callbacks);
}
