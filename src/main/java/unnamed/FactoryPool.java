package unnamed;

/**
 * A pool of reusable objects that the factory makes when none is free: the size is the TaskId's
 * number, and the resetter clears an object handed back.
 */
public final class FactoryPool {
    public final TaskId size;
    public final ObjectSupplier factory;
    public final AppContainer resetter;
    public final boolean logged;

    public FactoryPool(TaskId size, ObjectSupplier factory, AppContainer resetter, boolean logged) {
        this.size = size;
        this.factory = factory;
        this.resetter = resetter;
        this.logged = logged;
    }
}
