/*
 * Builds a new SessionImpl from the config and callbacks for each request, passing this factory
 * along; the delegate given to the constructor is kept in factory.
 */
package unnamed;

public final class SessionFactory implements SessionCreator{
    public final FactoryDelegate factory;

    public SessionFactory(String sessionId, DefaultFactoryDelegate factory) {
        this.factory = factory;
    }

    @Override
    public final SessionHandle createSession(SessionConfigs config, Result2 result, SessionCallbacks callbacks) {
        return new SessionImpl(config, callbacks, this);
    }
}
