package unnamed;

/**
 * An event raised by a page: its name and the value it carries.
 */
public final class PageEvent {
    public final String name;
    public final Object value;

    public PageEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
