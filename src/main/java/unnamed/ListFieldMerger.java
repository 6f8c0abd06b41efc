/*
 * Handles repeated byte-list fields read and written by raw offset in a message: one method
 * freezes the list, and the other merges another message's list into it.
 */
package unnamed;

public final class ListFieldMerger extends ListFieldHandler {

    @Override
    public final void clearMutable(long offset, Object message) {
        // Once marked immutable, the list must be copied before a later merge can append to it.
        BaseList list = (BaseList) (ProtoByteList) UnsafeAccess.getObject(offset, message);
        if (list.mutable) {
            list.mutable = false;
        }
    }

    @Override
    public final void mergeList(Object message, long offset, Object other) {
        ProtoByteList list = (ProtoByteList) UnsafeAccess.getObject(offset, message);
        ProtoByteList otherList = (ProtoByteList) UnsafeAccess.getObject(offset, other);
        int size = list.size();
        int size2 = otherList.size();
        // Elements are appended only when both lists are non-empty, and a frozen target is copied
        // first; for example, sizes 2 and 3 give a copy with capacity 5.
        if (size > 0 && size2 > 0) {
            ProtoByteList merged = list;
            if (!((BaseList) list).mutable) {
                merged = list.mutableCopyWithCapacity(size2 + size);
            }
            merged.addAll(otherList);
            list = merged;
        }
        // If this list was empty, the other message's list is stored by reference and so becomes
        // shared between the two messages; otherwise the merged or original list is kept.
        if (size > 0) {
            otherList = list;
        }
        UnsafeAccess.putObject(message, offset, otherList);
    }
}
