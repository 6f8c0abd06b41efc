package unnamed;

/**
 * One row of the FAQ list: a section header (viewType 0, title only), an entry that opens an
 * information page from fileName (viewType 1), or an entry that opens help (viewType 2).
 */
public final class FaqItem {
    public final int viewType;
    public final Integer iconResId;
    public final String fileName;
    public final String title;

    public FaqItem(String title) {
        this(0, null, "", title);
    }

    public FaqItem(int viewType, Integer iconResId, String fileName, String title) {
        this.viewType = viewType;
        this.iconResId = iconResId;
        this.fileName = fileName;
        this.title = title;
    }
}
