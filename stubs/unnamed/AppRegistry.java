package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Firebase app: the one default app of the process and the components the
 * Firebase libraries register on it, looked up by type. Nothing connects anywhere.
 */
public final class AppRegistry {
    private static final AppRegistry DEFAULT = new AppRegistry();

    /** Components by their type; a type nobody registered maps to null. */
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private AppRegistry() {
        // Crashlytics registers its component with the app, where the app's error reports look it up.
        components.put(DelegateHolder.class, new DelegateHolder(new CrashCore()));
    }

    public static AppRegistry getInstance() {
        return DEFAULT;
    }

    /** The stand-in app is never deleted: it stays active for the life of the process. */
    public void ensureActive() {
    }
}
