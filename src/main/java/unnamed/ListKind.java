package unnamed;

/**
 * The kinds of structured descriptors: a class's own descriptor (VALUE), a list (LIST, also named
 * INSTANCE where a JSON path tells list indices from property names) and a map.
 */
public final class ListKind extends DescriptorKind {
    public static final ListKind VALUE = new ListKind("CLASS");
    public static final ListKind LIST = new ListKind("LIST");
    public static final ListKind INSTANCE = LIST;
    public static final ListKind MAP = new ListKind("MAP");

    private final String name;

    private ListKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
