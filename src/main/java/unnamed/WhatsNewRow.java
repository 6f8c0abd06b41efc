package unnamed;

/**
 * A row of the what's-new list: a release's title (header, no body or icon) or one of its items.
 */
public final class WhatsNewRow {
    public final int titleRes;
    public final Integer bodyRes;
    public final Integer iconRes;
    public final boolean header;

    public WhatsNewRow(int titleRes, Integer bodyRes, Integer iconRes, boolean header) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.iconRes = iconRes;
        this.header = header;
    }
}
