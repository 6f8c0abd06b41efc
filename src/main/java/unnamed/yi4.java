package unnamed;

import java.util.UUID;

/**
 * A trace key: its class name, id, display name and options. f() gives the extras that apply to
 * it and i() the extras it inherits.
 */
public abstract class yi4 {
    public final String clsName;
    public final UUID uid;
    public final String name;
    public final pj4 flags;

    public yi4(String clsName, UUID uid, String name, pj4 flags) {
        this.clsName = clsName;
        this.uid = uid;
        this.name = name;
        this.flags = flags;
    }

    /**
     * The display name of a trace that has only an id.
     */
    public static String a(UUID uid) {
        return uid.toString();
    }

    public abstract SpanExtras f();

    public abstract SpanExtras i();

    @Override
    public String toString() {
        return this.name;
    }
}
