/*
 * For any kind other than 0, it writes a key's items through the writer: a non-nullable key is
 * only logged, and a nullable key goes to dispatchAll. Kind 0 writes nothing.
 */
package unnamed;

import java.util.Iterator;

public final class WriterStep {
    public final int kind;

    public WriterStep(int kind) {
        this.kind = kind;
    }

    private void skipEntry(TypedKey key, Iterator<?> items, EntryWriter writer) {
    }

    public void writeEntry(TypedKey key, Iterator<?> items, EntryWriter writer) {
        if (this.kind != 0) {
            if (key.nullable) {
                if (key.multiple) {
                    ThreadDepth depth = (ThreadDepth) ThreadDepth.DEPTH.get();
                    // When the thread-local depth is above 20, the items of a multiple key are
                    // written one by one instead of going through dispatchAll.
                    if (depth.depth > 20) {
                        while (items.hasNext()) {
                            Object o = items.next();
                            writer.write(key.name, o);
                        }
                        return;
                    }
                }
                key.dispatchAll(items, writer);
                return;
            } else {
                Logger2.logFailure("non repeating key");
                return;
            }
        }
    }
}
