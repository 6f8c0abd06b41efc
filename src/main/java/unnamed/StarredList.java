package unnamed;

/**
 * A list of starred words: a row of StarredLists (_id, name, date, description).
 */
public final class StarredList {
    public int id;
    public String name;
    /** When the list was created (ms). */
    public long date;
    public String description;
}
