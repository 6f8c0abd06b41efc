package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * The state of the flag loads of one app (DispatchRunnable kind 1): the last load result, the
 * listeners told of new results, and the one future of the load in progress, made at most once
 * under lock. Bit 0x40 of flags marks that the no-op listener has been registered.
 */
public final class LoaderState {
    public final Context context;
    /** Hands out the executor the loads and their listeners run on. */
    public final Supplier executors;
    /** Hands out the RepositoryProvider that loads through the flag service. */
    public final com.google.common.base.Supplier repositoryProvider;
    public final AtomicReference resultRef = new AtomicReference();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    public volatile int flags;
    public volatile ListenableFuture future;

    public LoaderState(Context context, Supplier executors, com.google.common.base.Supplier repositoryProvider) {
        this.context = context;
        this.executors = executors;
        this.repositoryProvider = repositoryProvider;
    }
}
