package unnamed;

import java.util.List;

/** A repeated field's list: mutable while its message is being built, then frozen. */
public interface ProtoByteList extends List {
    void makeImmutable();

    boolean isModifiable();

    /** A mutable copy with room for capacity elements; capacity may not be below the size. */
    ProtoByteList mutableCopyWithCapacity(int capacity);
}
