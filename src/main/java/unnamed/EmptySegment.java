package unnamed;

/** What a segment lookup returns instead of a segment once the list is closed. */
public final class EmptySegment {
    public static final EmptySegment INSTANCE = new EmptySegment();

    private EmptySegment() {
    }

    @Override
    public String toString() {
        return "CLOSED";
    }
}
