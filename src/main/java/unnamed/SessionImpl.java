package unnamed;

/**
 * A session made by a SessionFactory from its configuration, reporting to its callbacks.
 */
public final class SessionImpl implements SessionHandle {
    public final SessionConfigs config;
    public final SessionCallbacks callbacks;
    public final SessionFactory factory;

    public SessionImpl(SessionConfigs config, SessionCallbacks callbacks, SessionFactory factory) {
        this.config = config;
        this.callbacks = callbacks;
        this.factory = factory;
    }
}
