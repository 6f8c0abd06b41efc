/*
 * Walks an AppArrayMap by index and is itself the Map.Entry for the current position, so next()
 * returns this same object each time. getKey, getValue and setValue read or write the container at
 * index. index starts at -1 and lastIndex at size minus one, and remove() shifts both down so
 * iteration resumes on the element that slid into the removed slot. The entry methods work only
 * between a next() and the following remove().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContainerEntryIterator implements
        Iterator<Object>,
        Map.Entry<Object, Object>
{

    public final AppArrayMap container;
    public int index, lastIndex;
    // Set once next() has positioned the iterator on an entry
    public boolean retainable;


    public ContainerEntryIterator(final AppArrayMap container)
    {
        this.container = container;
        // lastIndex is captured once here; within this class only remove() adjusts it.
        this.lastIndex = this.container.size - 1;
        this.index     = -1;
    }


    @Override
    public final boolean equals(final Object other)
    {
        // Before the first next() or after remove(), equals, getKey, getValue, hashCode and
        // setValue each log a warning and return false, null, 0 or null.
        if(this.retainable)
        {
            return other instanceof Map.Entry &&
                    this.testEqualEntryKeys((Map.Entry<?, ?>)other) &&
                    this.testEqualEntryValues((Map.Entry<?, ?>)other);
        }
        else
            Logger2.warn("This container does not support retaining " +
                    "Map.Entry objects");

        return false;
    }


    @Override
    public final Object getKey()
    {
        if(this.retainable)
        {
            return this.container.getKeyAt(this.index);
        }
        else Logger2.warn("This container does not support retaining " +
                "Map.Entry objects");

        return null;
    }


    @Override
    public final Object getValue()
    {
        if(this.retainable)
        {
            return this.container.getValueAt(this.index);
        }
        else Logger2.warn("This container does not support retaining " +
                "Map.Entry objects");

        return null;
    }


    @Override
    public final boolean hasNext()
    {
        // With size 3, lastIndex is 2, so next() yields indexes 0, 1 and 2, and hasNext is false
        // once index reaches 2.
        return this.index < this.lastIndex;
    }


    @Override
    public final int hashCode()
    {
        if(this.retainable)
        {
            final Object key = this.container.getKeyAt(this.index);
            final Object value =
                    this.container.getValueAt(this.index);

            // Follows the Map.Entry hash rule: key hash XOR value hash, with a null key or value
            // counted as 0.
            return (key == null ? 0 : key.hashCode()) ^
                    (value == null ? 0 : value.hashCode());
        }
        else Logger2.warn("This container does not support retaining" +
                " Map.Entry objects");

        return 0;
    }


    @Override
    public final Object next()
    {
        if(this.hasNext())
        {
            ++this.index;

            this.retainable = true;

            return this;
        }
        else CrashReportTransformer.throwNoSuchElement();

        return null;
    }


    @Override
    public final void remove()
    {
        if(!this.retainable) throw new IllegalStateException();

        // Example: on entry 1 of 3, removeAt(1) runs, then index becomes 0 and lastIndex 1, so the
        // next next() lands on index 1, which now holds the former third entry.
        this.container.removeAt(this.index);

        --this.index;
        --this.lastIndex;
        this.retainable = false;
    }


    @Override
    public final Object setValue(final Object object)
    {
        if(this.retainable)
        {
            return this.container.setValueAt(this.index, object);
        }
        else Logger2.warn("This container does not support retaining" +
                " Map.Entry objects");

        return null;
    }


    @Override
    public final String toString()
    {
        // Goes through the checked accessors, so before next() this prints null=null and logs two
        // warnings.
        return this.getKey() + "=" + this.getValue();
    }


    private boolean testEqualEntryKeys(final Map.Entry<?, ?> other)
    {
        return AppUtils5.equalsNullable(other.getKey(),
                this.container.getKeyAt(this.index));
    }


    private boolean testEqualEntryValues(final Map.Entry<?, ?> other)
    {
        return AppUtils5.equalsNullable(other.getValue(),
                this.container.getValueAt(this.index));
    }

}
