package unnamed;

/**
 * Three small holders in one class, by kind.
 * Kind 2 keeps a map entry's metadata: key type in first, value type in second, default value in
 * third. Kind 6 builds "ClassName{name=value, ...}" from the entries add links after tail. Kind 3
 * is the flag store named name: it keeps the last snapshot written and whether it is still unread.
 */
public final class ToStringBuilder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public String className;
    public ToStringNode head;
    public ToStringNode tail;
    public Object holder;
    public Object name;
    private DictionaryQuery snapshot;
    private boolean updated;

    public ToStringBuilder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ToStringBuilder(int kind, String className) {
        this.kind = kind;
        this.className = className;
        this.head = new ToStringNode(4);
        this.tail = this.head;
    }

    public ToStringBuilder(Object holder, String name) {
        this.kind = 3;
        this.holder = holder;
        this.name = name;
    }

    public final ToStringBuilder add(String name, Object value) {
        ToStringNode node = new ToStringNode(4);
        this.tail.tail = node;
        this.tail = node;
        node.value = value;
        node.name = name;
        return this;
    }

    /**
     * The stored snapshot, or an empty one with an unknown status when nothing was written.
     */
    public final synchronized DictionaryQuery read() {
        this.updated = false;
        if (this.snapshot == null) {
            return new DictionaryQuery(SnapshotData.getDefaultInstance(), SnapshotStatus.UNKNOWN);
        }
        return this.snapshot;
    }

    public final synchronized boolean hasUpdate() {
        return this.updated;
    }

    public final synchronized void write(DictionaryQuery snapshot) {
        this.snapshot = snapshot;
        this.updated = true;
    }

    @Override
    public final String toString() {
        if (this.kind != 6) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(32).append(this.className).append('{');
        String separator = "";
        for (ToStringNode node = this.head.tail; node != null; node = node.tail) {
            sb.append(separator);
            separator = ", ";
            if (node.name != null) {
                sb.append(node.name).append('=');
            }
            sb.append(node.value);
        }
        return sb.append('}').toString();
    }
}
