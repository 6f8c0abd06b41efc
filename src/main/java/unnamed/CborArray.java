/*
 * Represents a CBOR array as an immutable list of items whose nesting depth is computed and capped
 * at construction. Depth, ordering, equality and hashing all derive from the item list together
 * with the array's fixed major type. toString renders the items one per line, with nested content
 * indented by two more spaces per level.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CborArray extends CborItem {
    public final ImmutableList items;
    public final int depth;

    /**
     * Depth is one more than the deepest item, so an empty list gives 1, and an item of depth 8
     * makes this array 9 so the constructor throws. list.getClass() makes a null list fail with a
     * NullPointerException before anything else runs.
     */
    public CborArray(ImmutableList list) throws CborException {
        list.getClass();
        this.items = list;
        int maxDepth = 0;
        for (int i = 0; i < this.items.size(); i++) {
            int depth = ((CborItem) this.items.get(i)).getDepth();
            if (maxDepth < depth) {
                maxDepth = depth;
            }
        }
        int newDepth = maxDepth + 1;
        this.depth = newDepth;
        if (newDepth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int getMajorType() {
        return CborItem.typeOf((byte) -128);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object obj) {
        CborItem other = (CborItem) obj;
        int majorType = other.getMajorType();
        int ownType = CborItem.typeOf((byte) -128);
        if (ownType != majorType) {
            return ownType - other.getMajorType();
        }
        ImmutableList otherItems = ((CborArray) other).items;
        if (this.items.size() != otherItems.size()) {
            return this.items.size() - otherItems.size();
        }
        for (int i = 0; i < this.items.size(); i++) {
            int result = ((CborItem) this.items.get(i)).compareTo((CborItem) otherItems.get(i));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && CborArray.class == obj.getClass() && this.items.equals(((CborArray) obj).items);
    }

    @Override
    public final int hashCode() {
        // Mixes the fixed major type with the item list, so arrays that are equal, which requires
        // equal lists, also hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborItem.typeOf((byte) -128)), this.items});
    }

    @Override
    public final String toString() {
        if (this.items.isEmpty()) {
            return "[]";
        }
        ArrayList arrayList = new ArrayList();
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            // Indenting every newline inside an item pushes nested arrays one level deeper, giving
            // two extra spaces per nesting level.
            arrayList.add(this.items.get(i).toString().replace("\n", "\n  "));
        }
        StringBuilder sb = new StringBuilder("[\n  ");
        Iterator it = arrayList.iterator();
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(TextConversions.toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) ",\n  ");
                    ((Appendable) sb).append(TextConversions.toCharSequence(it.next()));
                }
            }
            sb.append("\n]");
            return sb.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
