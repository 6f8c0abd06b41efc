package unnamed;

/** Stand-in for a Firebase component factory that hands out one ready instance. Kind 0: the value itself. */
public final class InstanceFactory {
    public final int kind;
    public final Object instance;

    public InstanceFactory(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }
}
