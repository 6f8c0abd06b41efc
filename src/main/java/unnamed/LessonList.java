package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A list filled row by row and then frozen (FontTypefaceFactory.createBuffer/finishBuffer): the
 * lessons ContentRepository reads. Once frozen it takes no more items.
 */
public final class LessonList<E> extends AbstractList<E> implements RandomAccess {
    public static final LessonList EMPTY = new LessonList(0);

    static {
        EMPTY.frozen = true;
    }

    private final ArrayList<E> items;
    public int size;
    public boolean frozen;

    public LessonList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    @Override
    public boolean add(E item) {
        freeze();
        items.add(item);
        size = items.size();
        return true;
    }

    /** Fails once the list has been handed out. */
    public void freeze() {
        if (frozen) {
            throw new UnsupportedOperationException("The list is frozen");
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }
}
