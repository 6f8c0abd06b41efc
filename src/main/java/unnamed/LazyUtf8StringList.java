/*
 * A string list whose slots hold a String or raw UTF-8 bytes, either as a ByteChunk or a byte[],
 * and which decodes them only when read. get stores the decoded String back only when the bytes
 * are valid UTF-8, so later reads of that slot skip decoding, while invalid bytes are decoded
 * again on every read. Each mutator calls ensureMutable first, and the raw slots stay reachable
 * through getRaw and asUnmodifiableList.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyUtf8StringList extends BaseList implements RawStringList, RandomAccess {
    public final ArrayList list;

    static {
        new LazyUtf8StringList(10).mutable = false;
    }

    public LazyUtf8StringList(int i) {
        this(new ArrayList(i));
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        if (this.mutable) {
            return new ReadOnlyStringList(this);
        }
        return this;
    }

    @Override
    public final void addByteString(ByteChunk chunk) {
        ensureMutable();
        this.list.add(chunk);
        this.modCount++;
    }

    @Override
    public final List asUnmodifiableList() {
        // Exposes the raw slots, so callers may see ByteChunk or byte[] elements instead of
        // Strings.
        return Collections.unmodifiableList(list);
    }

    @Override
    public final Object getRaw(int i) {
        return list.get(i);
    }

    @Override
    public final ProtoByteList mutableCopyWithCapacity(int i) {
        ArrayList arrayList = this.list;
        if (i >= arrayList.size()) {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyUtf8StringList(arrayList2);
        }
        CrashReportTransformer.throwEmptyArgument();
        return null;
    }

    public LazyUtf8StringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends through the indexed form, so ensureMutable and the modCount bump each run once.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteChunk) {
            ByteChunk chunk = (ByteChunk) obj;
            Charset charset = StandardCharsets.UTF_8;
            String decoded;
            // An empty chunk decodes to the empty string without reading its bytes.
            if (chunk.size() == 0) {
                decoded = "";
            } else {
                ArrayByteChunk source = (ArrayByteChunk) chunk;
                // The chunk is cast to ArrayByteChunk to reach its backing array; offset 4 with
                // size 3 decodes bytes 4 to 6, and the end index is computed as 7.
                decoded = new String(source.bytes, source.offset(), source.size(), charset);
            }
            ArrayByteChunk arrayChunk = (ArrayByteChunk) chunk;
            int start = arrayChunk.offset();
            byte[] bytes = arrayChunk.bytes;
            int end = arrayChunk.size() + start;
            // Only valid UTF-8 is cached, because decoding invalid bytes yields replacement
            // characters, and keeping the raw bytes preserves the original data.
            if (Utf8Utils.isValidUtf8(bytes, start, end)) {
                arrayList.set(i, decoded);
            }
            return decoded;
        }
        byte[] bytes2 = (byte[]) obj;
        Charset charset2 = StandardCharsets.UTF_8;
        String str = new String(bytes2, charset2);
        // Whole byte arrays follow the same rule: the decoded String replaces the slot only when
        // every byte forms valid UTF-8.
        if (Utf8Utils.isValidUtf8(bytes2, 0, bytes2.length)) {
            arrayList.set(i, str);
        }
        return str;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object obj = this.list.remove(i);
        this.modCount++;
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof ByteChunk)) {
            return new String((byte[]) obj, StandardCharsets.UTF_8);
        }
        ByteChunk chunk = (ByteChunk) obj;
        Charset charset = StandardCharsets.UTF_8;
        if (chunk.size() == 0) {
            return "";
        }
        ArrayByteChunk arrayChunk = (ArrayByteChunk) chunk;
        return new String(arrayChunk.bytes, arrayChunk.offset(), arrayChunk.size(), charset);
    }

    @Override
    public final Object set(int i, Object obj) {
        // Always stores a String, and returns the previous slot decoded.
        String str = (String) obj;
        ensureMutable();
        Object obj2 = this.list.set(i, str);
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (!(obj2 instanceof ByteChunk)) {
            return new String((byte[]) obj2, StandardCharsets.UTF_8);
        }
        ByteChunk chunk = (ByteChunk) obj2;
        Charset charset = StandardCharsets.UTF_8;
        if (chunk.size() == 0) {
            return "";
        }
        ArrayByteChunk arrayChunk = (ArrayByteChunk) chunk;
        return new String(arrayChunk.bytes, arrayChunk.offset(), arrayChunk.size(), charset);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // A RawStringList source is unwrapped to its raw slots, so its byte entries are copied
        // across without being decoded.
        if (collection instanceof RawStringList) {
            collection = ((RawStringList) collection).asUnmodifiableList();
        }
        boolean added = this.list.addAll(i, collection);
        this.modCount++;
        return added;
    }
}
