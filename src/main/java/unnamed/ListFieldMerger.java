package unnamed;

public final class ListFieldMerger extends ListFieldHandler {

    @Override
    public final void clearMutable(long offset, Object message) {
        MutableListBase list = (MutableListBase) (GrowableList) UnsafeAccess.getObject(offset, message);
        if (list.mutable) {
            list.mutable = false;
        }
    }

    @Override
    public final void mergeList(Object message, long offset, Object other) {
        GrowableList list = (GrowableList) UnsafeAccess.getObject(offset, message);
        GrowableList otherList = (GrowableList) UnsafeAccess.getObject(offset, other);
        int size = list.size();
        int size2 = otherList.size();
        if (size > 0 && size2 > 0) {
            GrowableList merged = list;
            // An immutable list is copied with room for both sizes before appending, leaving it
            // unchanged.
            if (!((MutableListBase) list).mutable) {
                merged = list.copyWithCapacity(size2 + size);
            }
            merged.addAll(otherList);
            list = merged;
        }
        // If this list is empty, the other message's list instance is stored, shared by both
        // messages.
        if (size > 0) {
            otherList = list;
        }
        UnsafeAccess.putObject(message, offset, otherList);
    }
}
