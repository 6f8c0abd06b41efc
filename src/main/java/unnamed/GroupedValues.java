/*
 * Merges two LogMetadata collections into one read-only map from TypedKey to value, in first-seen
 * key order. Keys flagged nullable gather every value into a list, and other keys keep the last
 * value written. accept walks the merged map and routes each entry to KeyMap.handleAll or
 * KeyMap.handle.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedValues extends KeyedValues {

    public final Map map;

    public GroupedValues(LogMetadata first, LogMetadata second) {

        LinkedHashMap merged = new LinkedHashMap();

        // Because first is populated before second, a single-valued key ends with second's value,
        // and list keys hold first's values before second's.
        populate(merged, first);
        populate(merged, second);

        // Lists collected for list-valued keys become read-only
        for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
            // Lists are wrapped only after both populate calls, because populate must still append
            // to them.
            if (((TypedKey) entry.getKey()).nullable) {
                entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
            }
        }
        this.map = Collections.unmodifiableMap(merged);
    }

    public static void populate(LinkedHashMap map, LogMetadata values) {
        for (int i = 0; i < values.getTypeCount(); i++) {

            TypedKey key = values.getAdapter(i);
            Object current = map.get(key);

            if (key.nullable) {
                List list = (List) current;
                if (list == null) {
                    list = new ArrayList();
                    map.put(key, list);
                }
                list.add(key.type.cast(values.getValue(i)));
            } else {
                map.put(key, key.type.cast(values.getValue(i)));
            }
        }
    }

    @Override
    public final int size() {
        return map.size();
    }

    @Override
    public final Set keys() {

        return (Set) map.keySet();
    }

    @Override
    public final void accept(KeyMap keyMap, EntryWriter visitor) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {

            TypedKey key = (TypedKey) entry.getKey();
            Object current = entry.getValue();

            // List keys pass their whole iterator to a single handleAll call instead of one handle
            // call per value.
            if (key.nullable) {
                List list = (List) current;
                keyMap.handleAll(key, list.iterator(), visitor);
            } else {
                keyMap.handle(key, current, visitor);
            }
        }
    }
}
