package unnamed;

import android.view.View;

/**
 * A holder shared by several parts, kind telling which: 12 keeps the database a SQLite open
 * helper has opened, 14 is the view of an included layout (the PRO screen's offer header), and
 * the others carry the value or the inflated content they are built around.
 */
public final class ResultHolder2 {
    public final int kind;
    /** Kind 14: the root view of the included layout. */
    public final View root;
    /** The value held; for kind 12 the open database, set once it is opened. */
    public Object value;
    /** The inflated layout whose views are drawn. */
    public Object content;

    public ResultHolder2(int kind) {
        this.kind = kind;
        this.root = null;
    }

    public ResultHolder2(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }
}
