/*
 * Runs one job, chosen by an id fixed at construction, against either a loader or a task runner.
 * The runner job takes due tasks one at a time under the runner's lock and runs each outside it.
 * The load job adds a no-op listener and starts the state's load future, each at most once, behind
 * double-checked tests. The search job turns the loader's query into a remote request or a plain
 * word lookup and hands the result to a handler tied to the component's lifecycle.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * scope selects the work: 0 performs the presenter's action, 1 starts the state's load, and any
 * other value runs a search, except 15: a TaskRunner's dispatch loop.
 */
public final class DispatchRunnable implements Runnable {
    public final int scope;
    /**
     * Set only by the loader constructor; it is null for the runner job, which never reads it.
     */
    public final CacheLoader presenter;
    /**
     * Null unless built with the runner constructor; only case 15 reads it.
     */
    public final TaskRunner runner;

    public DispatchRunnable(CacheLoader c, int index) {
        this.scope = index;
        this.presenter = c;
        this.runner = null;
    }

    // Scope 15 is a TaskRunner's dispatch loop: it takes due tasks until none is left to run.
    public DispatchRunnable(int index, TaskRunner runner) {
        this.scope = index;
        this.presenter = null;
        this.runner = runner;
    }

    @Override
    public final void run() {
        CacheLoader presenter = this.presenter;
        switch (this.scope) {
            case 15:
                while (true) {
                    QueuedTask task;
                    // Only picking the next task is locked; the task runs after the lock is
                    // released, so other dispatch threads can pick tasks meanwhile.
                    synchronized (runner) {
                        task = runner.nextTask();
                    }
                    // A run ends normally once no due task is left; an exception from runTask is
                    // the only other way out of the loop.
                    if (task == null) {
                        return;
                    }
                    // The flag stays false only when runTask throws, which is what the finally
                    // block tests.
                    boolean completed = false;
                    try {
                        runner.runTask(task);
                        completed = true;
                    } finally {
                        // A task that threw ends this thread: another one carries on the dispatch.
                        if (!completed) {
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                        }
                    }
                }
            case 0:
                presenter.refresh();
                return;
            case 1:
                {
                    LoaderState state = presenter.component.state;
                    boolean persist = presenter.persist;
                    NoOpResult noOp = NoOpResult.INSTANCE;
                    LoadResult2 result = (LoadResult2) state.resultRef.get();
                    // With no stored result and persist off, the load does nothing at all: no
                    // listener is added and no future is started.
                    if (result == null && !persist) {
                        DebugLog logger = DebugLog.INSTANCE;
                    } else {
                        // 0x40 marks that the no-op listener has been registered
                        if ((state.flags & 0x40) == 0) {
                            CopyOnWriteArrayList listeners = state.listeners;
                            synchronized (listeners) {
                                int flags = state.flags;
                                // The flag is read again under the listeners' lock, so two threads
                                // that both saw it clear add the no-op listener only once.
                                if ((flags & 0x40) == 0) {
                                    listeners.add(noOp);
                                    state.flags = flags | 0x40;
                                }
                            }
                        }
                        // The future is created at most once per state: the null check outside the
                        // lock skips locking once it is set, and the check inside state.lock stops
                        // a second thread from creating another.
                        if (state.future == null) {
                            Object lock = state.lock;
                            synchronized (lock) {
                                if (state.future == null) {
                                    if (result == null) {
                                        // A missing stored result is replaced by the empty result
                                        // here, so both load paths below always get a non-null
                                        // result.
                                        result = EmptyLoadResult.INSTANCE;
                                    }
                                    Context context = state.context;
                                    ListenableFuture future;
                                    // When isAvailable returns false, the task runs on an executor
                                    // taken from state.executors and LoadTransform transforms its
                                    // output; otherwise the repository's load runs LoadTask. Both
                                    // paths get the same state and result.
                                    if (!PlayServicesChecks.isAvailable(context)) {
                                        CallableTask task = CallableTask.INSTANCE;
                                        Supplier executors = state.executors;
                                        Executor executor = (Executor) executors.get();
                                        future = FutureTransforms.transform(
                                                PlayServicesChecks.wrapCallable(context, Executors.callable(task, null), executor),
                                                new LoadTransform(state, result),
                                                (Executor) executors.get());
                                        state.future = future;
                                    } else {
                                        future = ((RepositoryProvider) state.repositoryProvider.get()).load(new LoadTask(state, result));
                                        state.future = future;
                                    }
                                    // The listener is attached in both branches after state.future
                                    // is set, using an executor from the same supplier.
                                    future.addListener(new FutureListener(4, future), (Executor) state.executors.get());
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    DictionaryQuery query = presenter.get();
                    String word = (String) query.word;
                    DictionaryRepositoryHolder component = presenter.component;
                    com.google.common.base.Supplier repositoryProvider = component.providerRef;
                    DictionarySettings config = component.settingsProvider.get();
                    boolean includeTag = config.includeTag;
                    ResultFuture resultFuture;
                    // With remoteEnabled, a request is built even for an empty word as long as
                    // includeTag is set; without remoteEnabled, the word alone must be non-empty.
                    if (config.remoteEnabled) {
                        int logLevel = LogConfig.level;
                        if ((word == null || word.isEmpty()) && !includeTag) {
                            DebugLog logger = DebugLog.INSTANCE;
                            return;
                        }
                        MessageBuilder requestBuilder = TextEntryMessage.newBuilder();
                        PositionRange range = (PositionRange) query.range;
                        int position = range.position;
                        MessageBuilder positionBuilder = SearchPosition.newBuilder();
                        // copyOnWrite precedes every setter on the builder's instance, as these
                        // message builders require before mutating it.
                        positionBuilder.copyOnWrite();
                        ((SearchPosition) positionBuilder.instance).setPosition(position);
                        int length = range.length;
                        positionBuilder.copyOnWrite();
                        ((SearchPosition) positionBuilder.instance).setLength(length);
                        SearchPosition searchPosition = (SearchPosition) positionBuilder.build();
                        requestBuilder.copyOnWrite();
                        ((TextEntryMessage) requestBuilder.instance).setExtra(searchPosition);
                        // Text and tag are optional fields: for example, an empty word with
                        // includeTag true yields a request holding only the position extra and the
                        // presenter's name as tag.
                        if (word != null && !word.isEmpty()) {
                            requestBuilder.copyOnWrite();
                            ((TextEntryMessage) requestBuilder.instance).setText(word);
                        }
                        if (includeTag) {
                            String name = presenter.name;
                            requestBuilder.copyOnWrite();
                            ((TextEntryMessage) requestBuilder.instance).setTag(name);
                        }
                        RepositoryProvider repository = (RepositoryProvider) repositoryProvider.get();
                        TextEntryMessage request = (TextEntryMessage) requestBuilder.build();
                        RemoteClient remote = repository.remote;
                        ApiCallBuilder callBuilder = ApiCall.builder();
                        callBuilder.call = new RemoteCallAdapter(6, request);
                        callBuilder.features = new RequestOption[]{ApiFeatures.SEARCH};
                        // The call is marked to auto-resolve and not to retry;
                        // RequestContinuation, built with the same client and request, continues
                        // its result on an immediate executor.
                        callBuilder.autoResolve = true;
                        callBuilder.retryable = false;
                        resultFuture = RepositoryProvider.wrap(remote.execute(0, callBuilder.build())
                                .continueWith(ImmediateExecutor.INSTANCE, new RequestContinuation(remote, request, 13, false)));
                    } else {
                        int logLevel = LogConfig.level;
                        if (word == null || word.isEmpty()) {
                            DebugLog logger = DebugLog.INSTANCE;
                            return;
                        }
                        RepositoryProvider repository = (RepositoryProvider) repositoryProvider.get();
                        resultFuture = RepositoryProvider.wrap(repository.remote.lookup(word));
                    }
                    // Both branches reach here with a result future; the observer is given
                    // SearchResult2 as result type and the handler, and is registered through a
                    // wrapper built from the component's lifecycle.
                    ResultHandler handler = new ResultHandler(0, presenter);
                    ComponentLifecycle lifecycle = component.getLifecycle();
                    int futureMode = FutureBase.mode;
                    ResultObserver observer = new ResultObserver(resultFuture, SearchResult2.class, handler);
                    resultFuture.addListener(observer, TextFormatter2.wrapWithLifecycle(lifecycle, observer));
                    return;
                }
        }
    }
}
