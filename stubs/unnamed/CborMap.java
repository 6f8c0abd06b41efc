package unnamed;

import com.google.common.collect.ImmutableSortedMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Play services' CBOR map (major type 5) with its keys in canonical order. Like
 * CborArray, its depth is one more than its deepest key or value and may not pass 8.
 */
public final class CborMap extends CborItem {
    public final ImmutableSortedMap<CborItem, CborItem> entries;
    public final int depth;

    public CborMap(ImmutableSortedMap<CborItem, CborItem> entries) throws CborException {
        this.entries = entries;
        int maxDepth = 0;
        for (Map.Entry<CborItem, CborItem> entry : entries.entrySet()) {
            maxDepth = Math.max(maxDepth, Math.max(entry.getKey().getDepth(), entry.getValue().getDepth()));
        }
        this.depth = maxDepth + 1;
        if (depth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public int getMajorType() {
        return CborItem.typeOf((byte) -96);
    }

    @Override
    public int getDepth() {
        return depth;
    }

    /** By type, then by entry count, then key and value of each entry in turn. */
    @Override
    public int compareTo(Object obj) {
        CborItem other = (CborItem) obj;
        if (getMajorType() != other.getMajorType()) {
            return getMajorType() - other.getMajorType();
        }
        ImmutableSortedMap<CborItem, CborItem> otherEntries = ((CborMap) other).entries;
        if (entries.size() != otherEntries.size()) {
            return entries.size() - otherEntries.size();
        }
        Iterator<Map.Entry<CborItem, CborItem>> mine = entries.entrySet().iterator();
        Iterator<Map.Entry<CborItem, CborItem>> theirs = otherEntries.entrySet().iterator();
        while (mine.hasNext()) {
            Map.Entry<CborItem, CborItem> a = mine.next();
            Map.Entry<CborItem, CborItem> b = theirs.next();
            int result = a.getKey().compareTo(b.getKey());
            if (result == 0) {
                result = a.getValue().compareTo(b.getValue());
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CborMap && ((CborMap) obj).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        if (entries.isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{\n  ");
        boolean first = true;
        for (Map.Entry<CborItem, CborItem> entry : entries.entrySet()) {
            if (!first) {
                sb.append(",\n  ");
            }
            first = false;
            sb.append(entry.getKey().toString().replace("\n", "\n  ")).append(" : ")
                    .append(entry.getValue().toString().replace("\n", "\n  "));
        }
        return sb.append("\n}").toString();
    }
}
