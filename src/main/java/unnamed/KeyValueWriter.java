/*
 * A TypedKey whose mode chooses how values are written. Mode 0 joins several iterator values into
 * one bracketed string, mode 1 expands a ValueBundle into one write for each key and value, and
 * any other mode falls back to TypedKey's behaviour.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class KeyValueWriter extends TypedKey {
    public final int mode;

    public KeyValueWriter(String name, Class<?> valueType, boolean isList, boolean allowDuplicates, int mode) {
        super(name, valueType, isList, allowDuplicates);
        this.mode = mode;
    }

    @Override
    public void dispatchAll(Iterator iterator, EntryWriter writer) {
        if (mode != 0) {
            super.dispatchAll(iterator, writer);
            return;
        }

        // An empty iterator writes nothing at all.
        if (!iterator.hasNext()) {
            return;
        }

        Object first = iterator.next();
        // A single value is written as it is, without brackets.
        if (!iterator.hasNext()) {
            writer.write(this.name, first);
            return;
        }

        // Values 1, 2 and 3 are written as "[1,2,3]" under this key's name.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(first);
        do {
            sb.append(',');
            sb.append(iterator.next());
        } while (iterator.hasNext());
        sb.append(']');
        writer.write(this.name, sb.toString());
    }

    @Override
    public void dispatch(Object value, EntryWriter writer) {
        if (mode != 1) {
            super.dispatch(value, writer);
            return;
        }

        ValueBundle bundle = (ValueBundle) value;
        // A null bundle writes nothing.
        if (bundle == null) {
            return;
        }

        EntryTable entrySet = bundle.data.entries;
        entrySet.getClass();
        int i = 0;
        // i runs from 0 to endIndex minus startIndex, and each entry is read at startIndex + i in
        // the map's keyValues.
        while (i < entrySet.endIndex() - entrySet.startIndex()) {
            if (i >= entrySet.endIndex() - entrySet.startIndex()) {
                CrashReportTransformer.throwNoSuchElement();
                return;
            }
            SortedImmutableMap map = entrySet.map;
            int index = entrySet.startIndex() + i;
            i++;
            Object entryObj = map.keyValues[index];
            Map.Entry entry = (Map.Entry) entryObj;

            Set set = (Set) entry.getValue();
            // A key whose set is empty is still written once, with a null value, so the key
            // appears in the output.
            if (!set.isEmpty()) {
                for (Object o : (Set) entry.getValue()) {
                    writer.write((String) entry.getKey(), o);
                }
            } else {
                writer.write((String) entry.getKey(), null);
            }
        }
    }
}
