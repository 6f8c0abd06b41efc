package unnamed;

import java.util.UUID;

/**
 * Value factories chosen by kind. Kind 2 makes the id of a new stored progress import payload: a
 * random UUID, which fits the payload id pattern [A-Za-z0-9_-]{1,64}.
 */
public final class ThreadPoolConfig implements ActionTask {
    public final int kind;
    public final Object owner;

    public ThreadPoolConfig(int kind) {
        this(kind, null);
    }

    public ThreadPoolConfig(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            return UUID.randomUUID().toString();
        }
        // The other kinds produce values for their own owners and are not built here yet.
        return null;
    }
}
