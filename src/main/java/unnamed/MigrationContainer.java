/*
 * Keeps one LinkedHashMap that is used in two ways. addMigration indexes Room migrations by start
 * version and then by end version. remove, removeMatching and getOrCreate treat the map as going
 * from Item to MigrationGroup. Because LinkedHashMap keeps insertion order, anything that walks
 * the map follows the order in which keys were first added.
 */
package unnamed;

import androidx.room.migration.Migration;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap migrations;

    public MigrationContainer(int i) {
        // Both branches build the same empty map, so the constructor argument has no effect on the
        // result.
        switch (i) {
            case 1:
                this.migrations = new LinkedHashMap();
                return;
            default:
                this.migrations = new LinkedHashMap();
                return;
        }
    }

    public void addMigration(Migration migrationPair) {
        migrationPair.getClass();
        int i = migrationPair.startVersion;
        int i2 = migrationPair.endVersion;
        LinkedHashMap linkedHashMap = this.migrations;
        Integer valueOf = Integer.valueOf(i);
        Object obj = linkedHashMap.get(valueOf);
        if (obj == null) {
            // The TreeMap keeps the end versions for one start version in ascending order.
            obj = new TreeMap();
            linkedHashMap.put(valueOf, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        // A second migration with the same start and end versions replaces the first, after a
        // warning that names both.
        if (treeMap.containsKey(Integer.valueOf(i2))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(i2)) + " with " + migrationPair);
        }
        treeMap.put(Integer.valueOf(i2), migrationPair);
    }

    public MigrationGroup remove(Item item) {
        item.getClass();
        return (MigrationGroup) this.migrations.remove(item);
    }

    public List removeMatching(String str) {
        str.getClass();
        // Matches are copied into a separate map first, so the live map is not changed while its
        // entrySet is being iterated; changing it there would throw
        // ConcurrentModificationException.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = this.migrations;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            // Keys are compared by name with equalsNullable. If nothing matches, the map is left
            // unchanged.
            if (AppUtils5.equalsNullable(((Item) entry.getKey()).name, str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it = linkedHashMap.keySet().iterator();
        while (it.hasNext()) {
            linkedHashMap2.remove((Item) it.next());
        }
        // The removed groups are returned in the order in which they were inserted.
        return ListUtils.toList(linkedHashMap.values());
    }

    public MigrationGroup getOrCreate(Item item) {
        LinkedHashMap linkedHashMap = this.migrations;
        Object obj = linkedHashMap.get(item);
        // A missing item gets a new MigrationGroup stored under it, so repeated calls with the
        // same item return the same group.
        if (obj == null) {
            obj = new MigrationGroup(item);
            linkedHashMap.put(item, obj);
        }
        return (MigrationGroup) obj;
    }
}
