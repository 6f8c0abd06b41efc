/*
 * Loads a stored dictionary query once and keeps it in a volatile field. refresh requests a newer
 * copy for the same store name and passes it through transforms and a callback. The constructor
 * fixes the name, persistence flag and policy from the request parameters. get reads the store
 * under a lock, may wait for the holder's initialization, and schedules follow-up work on the
 * holder's executor.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

public final class CacheLoader {
    public static final Sentinel SENTINEL = new Sentinel(1);
    /**
     * Built in the static block with the name-from-context function, persistence off and an empty
     * hashed set.
     */
    public static final RequestParams DEFAULT_OPTIONS;
    public final DictionaryRepositoryHolder component;
    public final String name;
    public final boolean persist;
    public final ImmutableSet policy;
    /**
     * Volatile so that the unlocked first read in get sees a value published inside the
     * synchronized block.
     */
    public volatile DictionaryQuery cached;
    public final Gate gate;
    public final ToStringBuilder store;

    static {
        StoreFunctions nameFunction = StoreFunctions.NAME_FROM_CONTEXT;
        HashedImmutableSet hashedSet = HashedImmutableSet.EMPTY;
        DEFAULT_OPTIONS = new RequestParams(nameFunction, false, hashedSet);
    }

    public CacheLoader(DictionaryRepositoryHolder dictionaryRepositoryHolder, RequestParams dictionaryRequestParams) {
        this.component = dictionaryRepositoryHolder;
        Context context = dictionaryRepositoryHolder.context;
        String resolvedName = dictionaryRequestParams.lazyValue;

        // The name is computed at most once per params object and written back into it, so loaders
        // sharing one params object, such as DEFAULT_OPTIONS, reuse the first resolved name.
        if (resolvedName == null) {
            resolvedName = (String) dictionaryRequestParams.source.apply(context);
            dictionaryRequestParams.lazyValue = resolvedName;
        }

        this.name = resolvedName;
        this.persist = dictionaryRequestParams.enabled;
        this.policy = dictionaryRequestParams.policy;
        this.cached = null;
        this.gate = new Gate(1);
        this.store = new ToStringBuilder(dictionaryRepositoryHolder, resolvedName);
    }

    public final DictionaryQuery get() {
        DictionaryQuery query = this.cached;
        if (query == null) {
            DictionaryQuery loaded;
            // Double-checked: the field is read again under the lock so that concurrent first
            // callers load the store only once.
            synchronized (this) {
                loaded = this.cached;
                if (loaded == null) {
                    // Disk writes are allowed only around the store read, and finally restores the
                    // previous thread policy even if read throws.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        loaded = this.store.read();
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }

                    // Codes 17 and 18 give 15 and 16 and skip the initialization wait and all
                    // dispatching; for example, code 20 gives 18 and continues.
                    int state = ((SnapshotStatus) loaded.status).code - 2;
                    if (state != 15 && state != 16) {
                        DictionaryRepositoryHolder holder = this.component;
                        holder.initialization.await();
                        // With persistence off, no pending update and an empty key, the loaded
                        // payload is replaced by default data that keeps the loaded status.
                        if (!this.persist && !this.store.hasUpdate() && ((String) loaded.key).isEmpty()) {
                            holder.executor().execute(new DispatchRunnable(this, 0));
                            SnapshotData data = SnapshotData.getDefaultInstance();
                            SnapshotStatus status = (SnapshotStatus) loaded.status;
                            loaded = new DictionaryQuery(data, status);
                        } else {
                            holder.executor().execute(new DispatchRunnable(this, 2));
                            holder.cacheManager.update((FlagPayload) loaded.payload, this.policy, this.name);
                            if (this.store.hasUpdate()) {
                                holder.executor().execute(new DispatchRunnable(this, 1));
                            }
                        }
                    }

                    // When persisting and the status code is 17, nothing is cached, so each later
                    // get reads the store again.
                    if (!this.persist || ((SnapshotStatus) loaded.status).code != 17) {
                        this.cached = loaded;
                    }
                }
            }
            return loaded;
        }
        return query;
    }

    public final void refresh() {
        ToStringBuilder store = this.store;
        DictionaryRepositoryHolder holder = (DictionaryRepositoryHolder) store.holder;
        RepositoryProvider provider = (RepositoryProvider) holder.providerRef.get();
        String key = (String) store.name;
        ConfigBase config = provider.config;
        ApiCallBuilder builder = ApiCall.builder();
        builder.call = new MasterKey(3, key);

        // The request is built with the store's own name, and its task is converted to a future
        // before the fallback and transform are attached.
        Flow task = config.doRequest(0, builder.build());
        BaseFuture continuation = new BaseFuture();
        TaskFuture future = RepositoryProvider.toFuture(task.then(MainThreadExecutor.INSTANCE, continuation));

        StoreFunctions fallback = StoreFunctions.ON_FAILURE;
        LifecycleScope executor = holder.executor();
        FallbackFuture withFallback = new FallbackFuture(future, fallback);
        future.addListener(withFallback, TextFormatter2.propagatingExecutor(executor, withFallback));

        StoreTransform transform = new StoreTransform(1, store);
        DictionaryRepositoryHolder component = this.component;
        FutureTransforms.transform(withFallback, transform, component.executor())
                .addListener(new RefreshCallback(1, this, withFallback), component.executor());
    }
}
