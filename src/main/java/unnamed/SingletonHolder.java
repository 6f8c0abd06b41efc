/*
 * Creates one instance at class initialization as INSTANCE; clone returns a shallow copy through
 * Object.clone.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingletonHolder implements Cloneable {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder holder = new SingletonHolder();
        List list = Collections.EMPTY_LIST;
        INSTANCE = holder;
    }

    @Override
    public final Object clone() {
        try {
            return (SingletonHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
