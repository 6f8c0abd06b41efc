package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Trace extras being built; a() freezes them. e is the frozen empty extras.
 */
public final class lj4 extends mj4 {
    public static final mj4 e = new mj4(null, new SimpleArrayMap(), true);

    public lj4(mj4 parent, SimpleArrayMap bindings) {
        super(parent, bindings, false);
    }

    public final mj4 a() {
        return new mj4(this.a, this.b, true);
    }
}
