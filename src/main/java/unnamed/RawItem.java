package unnamed;

/** A stored piece of background work as read back: its id (name) and its generation (type). */
public final class RawItem {
    public final String name;
    public final int type;

    public RawItem(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
