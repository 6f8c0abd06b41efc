package unnamed;

/** A repeated int field's list. */
public interface IntList extends ProtoByteList {
    @Override
    IntList mutableCopyWithCapacity(int capacity);
}
