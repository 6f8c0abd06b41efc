package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Extra values bound to a trace: bindings b, then those of the parent chain a. c is set once the
 * extras are frozen and may be shared.
 */
public class mj4 {
    public final mj4 a;
    public final SimpleArrayMap b;
    public final boolean c;

    public mj4(mj4 parent, SimpleArrayMap bindings, boolean frozen) {
        this.a = parent;
        this.b = bindings;
        this.c = frozen;
    }
}
