package unnamed;

import java.util.concurrent.Callable;

/**
 * The client of the flag-configuration service for one app: config sends its calls. Play services
 * isn't on this machine, so the stand-in client fails every call, and loaders keep what they have.
 */
public final class RepositoryProvider {
    public final ConfigBase config;
    /** The flag service's own calls: searches and lookups (DispatchRunnable). */
    public final RemoteClient remote;

    public RepositoryProvider(android.content.Context context) {
        this.config = new ConfigBase(context, new GmsApi("Phenotype.API", null, null), null, null);
        this.remote = new RemoteClient(context);
    }

    /**
     * A future that completes with the given one's outcome: it runs as soon as that one is done
     * and hands on its value or failure.
     */
    public static TaskFuture toFuture(BaseFuture source) {
        TaskFuture future = new TaskFuture((Callable) source::get);
        source.addListener(future, Runnable::run);
        return future;
    }

    /** Runs a load for the repository on the calling thread, the loads' own executor. */
    public final com.google.common.util.concurrent.ListenableFuture load(LoadTask task) {
        com.google.common.util.concurrent.ListenableFutureTask future = com.google.common.util.concurrent.ListenableFutureTask.create(task);
        future.run();
        return future;
    }

    /** A future that completes with the call's outcome as soon as the call is done. */
    public static ResultFuture wrap(Flow call) {
        return (ResultFuture) call.then(ImmediateExecutor.INSTANCE, new ResultFuture());
    }
}
