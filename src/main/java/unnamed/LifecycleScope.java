package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Where a repository holder's background work runs: the executor its provider makes, asked for on
 * the first task and kept afterwards.
 */
public final class LifecycleScope implements Executor {
    private final Supplier provider;
    private volatile Executor executor;

    public LifecycleScope(Supplier provider) {
        this.provider = provider;
    }

    @Override
    public void execute(Runnable task) {
        Executor current = this.executor;
        if (current == null) {
            synchronized (this) {
                current = this.executor;
                if (current == null) {
                    current = (Executor) this.provider.get();
                    this.executor = current;
                }
            }
        }
        current.execute(task);
    }
}
