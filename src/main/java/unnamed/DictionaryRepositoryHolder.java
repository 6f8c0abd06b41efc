package unnamed;

import android.content.Context;

import com.google.common.base.Suppliers;

import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * What the flag loaders of one app share: its context, where their background work runs, the
 * client of the flag service and the cache of committed flag values. DrawableProvider builds it,
 * filling the providers it wasn't given.
 */
public final class DictionaryRepositoryHolder {
    public static final Object lock = new Object();
    /** Makes the background executor when none was given: one thread, so loads run in order. */
    public static final Supplier defaultProvider = Executors::newSingleThreadExecutor;

    public final Context context;
    public final Supplier executorProvider;
    public final Supplier storageProvider;
    public final Receiver receiver;
    public final Supplier fileProvider;
    public final DecorViewWrapper scheduler;
    /** Nothing is left to set up once the holder is built, so loaders waiting on it go straight on. */
    public final ReadyLatch initialization = new ReadyLatch(0);
    public final FlagCache cacheManager = new FlagCache();
    public final com.google.common.base.Supplier providerRef;
    private final LifecycleScope scope;
    /** The state of the loads through the flag service (DispatchRunnable kind 1). */
    public final LoaderState state;
    /** How background flag searches run: through the flag service, tagged with the loader's name. */
    public final Supplier<DictionarySettings> settingsProvider = () -> new DictionarySettings(true, true);
    private final ComponentLifecycle lifecycle = new ComponentLifecycle();

    public DictionaryRepositoryHolder(Context context, Supplier executorProvider, Supplier storageProvider,
            Receiver receiver, Supplier fileProvider, DecorViewWrapper scheduler) {
        this.context = context;
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.receiver = receiver;
        this.fileProvider = fileProvider;
        this.scheduler = scheduler;
        this.providerRef = Suppliers.memoize(() -> new RepositoryProvider(context));
        this.scope = new LifecycleScope(executorProvider);
        this.state = new LoaderState(context, this::executor, this.providerRef);
    }

    public final LifecycleScope executor() {
        return this.scope;
    }

    public final ComponentLifecycle getLifecycle() {
        return this.lifecycle;
    }
}
