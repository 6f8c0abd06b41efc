package unnamed;

/**
 * Firebase Performance's session manager, as far as the app reaches it: the one instance that the
 * performance internals hand out. The app records no performance sessions, so it holds nothing.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
