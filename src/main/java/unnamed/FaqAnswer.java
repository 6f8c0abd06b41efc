package unnamed;

/**
 * A saved search query as listed under the search box: its type, extra value and date as stored
 * in HistorySearch, and the query text shown in the row.
 */
public final class FaqAnswer {
    public final int type;
    public final int extra;
    public final long date;
    public final String text;

    public FaqAnswer(int type, int extra, long date, String text) {
        this.type = type;
        this.extra = extra;
        this.date = date;
        this.text = text;
    }
}
