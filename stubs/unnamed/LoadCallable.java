package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for Remote Config's background loads, by kind: 0 reads a ConfigStorage. */
public final class LoadCallable implements Callable {
    public final int kind;
    public final Object target;

    public LoadCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        return ((ConfigStorage) target).read();
    }
}
