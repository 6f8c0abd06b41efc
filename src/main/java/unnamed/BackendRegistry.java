package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final ItemColumnBinding backendFactoryStore;
    public final DatabaseSource backendFactories;
    public final HashMap backendsByName;

    public BackendRegistry(Context context, DatabaseSource databaseSource) {
        ItemColumnBinding backendFactoryStore = new ItemColumnBinding(25, context);
        this.backendsByName = new HashMap();
        this.backendFactoryStore = backendFactoryStore;
        this.backendFactories = databaseSource;
    }

    /**
     * Creates at most one backend per name while holding the lock, and later calls return the
     * cached one. A null factory returns null and caches nothing, so that name is tried again on
     * the next call.
     */
    public final e83 getOrCreateBackend(String str) {
        e83 backend;
        synchronized (this) {
            if (!this.backendsByName.containsKey(str)) {
                CctBackendFactory backendFactory = this.backendFactoryStore.loadBackendFactory(str);
                if (backendFactory == null) {
                    return null;
                }
                DatabaseSource databaseSource = this.backendFactories;
                wk backendConfiguration = new wk((Context) databaseSource.context, (fx) databaseSource.primarySource, (fx) databaseSource.secondarySource, str);
                backend = backendFactory.create(backendConfiguration);
                // The result of create is cached even when it is null, so this name keeps
                // returning null from then on.
                this.backendsByName.put(str, backend);
            } else {
                backend = (e83) this.backendsByName.get(str);
            }
        }
        return backend;
    }
}
