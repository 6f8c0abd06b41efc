package unnamed;

import java.util.ArrayList;

/**
 * The execution listeners of background work. The list is read and changed only while lock is
 * held.
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
