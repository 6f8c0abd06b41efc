package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(List list) {
        this.items = list;
    }

    /** A builder with an empty ArrayList of the given capacity (headers' names and values). */
    public ListHolder(int capacity) {
        this(new ArrayList(capacity));
    }
}
