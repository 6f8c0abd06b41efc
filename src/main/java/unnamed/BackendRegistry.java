/*
 * Caches transport backends by name and creates each one on its first request. The factory comes
 * from a BackendFactoryLoader built from the Context, and the CreationContext comes from the
 * fields of the CreationContextFactory given at construction plus the name. Lookup and creation
 * happen under the instance lock, so concurrent callers asking for one name share a single
 * backend.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final BackendFactoryLoader backendFactoryStore;
    public final CreationContextFactory backendFactories;
    public final HashMap backendsByName;

    public BackendRegistry(Context context, CreationContextFactory databaseSource) {
        BackendFactoryLoader backendFactoryStore = new BackendFactoryLoader(context);
        this.backendsByName = new HashMap();
        this.backendFactoryStore = backendFactoryStore;
        this.backendFactories = databaseSource;
    }

    public final TransportBackend getOrCreateBackend(String str) {
        TransportBackend backend;
        // The map is a plain HashMap, so the check, the factory call and the put all stay inside
        // this lock; two threads asking for a new name cannot both create a backend for it.
        synchronized (this) {
            if (!this.backendsByName.containsKey(str)) {
                CctBackendFactory backendFactory = this.backendFactoryStore.loadBackendFactory(str);
                // Nothing is cached for a name without a factory, so every later call for that
                // name retries the load and returns null again.
                if (backendFactory == null) {
                    return null;
                }
                CreationContextFactory databaseSource = this.backendFactories;
                CreationContext backendConfiguration = new CreationContext(databaseSource.context, databaseSource.primarySource, databaseSource.secondarySource, str);
                backend = backendFactory.create(backendConfiguration);
                this.backendsByName.put(str, backend);
            } else {
                backend = (TransportBackend) this.backendsByName.get(str);
            }
        }
        return backend;
    }

    /** The scheduler's name for getOrCreateBackend. */
    public final TransportBackend get(String name) {
        return getOrCreateBackend(name);
    }
}
