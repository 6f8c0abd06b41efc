package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's immutable-list helpers.
 */
public final class ProtoLists {
    public static final ProtoListIterator EMPTY_ITERATOR = new ProtoListIterator(EmptyImmutableList.INSTANCE);

    private ProtoLists() {
    }

    /** An unmodifiable copy; like the library's, it takes no null element. */
    public static List copyOf(Collection items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("null element in list");
            }
        }
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
