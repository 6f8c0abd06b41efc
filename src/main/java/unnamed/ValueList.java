package unnamed;

import java.util.LinkedHashSet;

/**
 * A set of column values filled row by row and then ended with ListUtils2.build
 * (ContentRepository): values keep their first-read order and take no more items once built.
 */
public final class ValueList extends LinkedHashSet<Object> {
    public boolean frozen;

    @Override
    public boolean add(Object value) {
        if (frozen) {
            throw new UnsupportedOperationException("The set is built");
        }
        return super.add(value);
    }
}
