package unnamed;

import java.util.List;

/** A string list whose slots may still hold undecoded bytes, as repeated string fields are read. */
public interface RawStringList extends List {
    RawStringList getUnmodifiableView();

    void addByteString(ByteChunk chunk);

    List asUnmodifiableList();

    Object getRaw(int index);
}
