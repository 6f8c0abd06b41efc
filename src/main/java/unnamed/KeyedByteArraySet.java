/*
 * Keeps a string key with a set of byte arrays that are distinct by content. The set lives in one
 * volatile field that holds a bare byte[] while there is one entry and a byte[][] after that.
 * addBytes adds to it without locks: it reads the field, builds a grown copy and publishes the
 * copy with a compare-and-swap at the offset found once at class load. compareTo orders an
 * instance by its key against a plain string.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class KeyedByteArraySet implements Comparable<String> {
    public static final long fieldOffset;

    public final String key;

    // either a single byte[] or a byte[][]; looked up by name for the offset below
    public volatile Object m;

    static {
        try {
            // The field offset is looked up by name once at class load; if the field "m" is
            // missing, class initialisation fails with ExceptionInInitializerError.
            fieldOffset = UnsafeAccess.UNSAFE.objectFieldOffset(KeyedByteArraySet.class.getDeclaredField("m"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public KeyedByteArraySet(String str, byte[] bytes) {
        this.key = str;
        this.m = bytes;
    }

    public final void addBytes(byte[] bytes) {
        // i counts entries already compared and carries over retries, so a retry rescans only
        // entries appended since; this holds because each swap keeps the old entries in front.
        int i = 0;
        retry:
        while (true) {
            Object value = this.m;
            byte[][] newArray;
            if (!(value instanceof byte[])) {
                byte[][] old = (byte[][]) value;
                int length;
                while (true) {
                    length = old.length;
                    if (i >= length) {
                        break;
                    }
                    if (Arrays.equals(bytes, old[i])) {
                        return;
                    }
                    i++;
                }
                // The new array is one slot longer, with the new bytes at the end; three entries
                // become four.
                newArray = Arrays.copyOf(old, length + 1);
                newArray[length] = bytes;
            } else {
                byte[] old = (byte[]) value;
                if (Arrays.equals(bytes, old)) {
                    return;
                }
                // The first distinct addition turns the single array into a two-element array with
                // the old bytes first.
                newArray = new byte[2][];
                newArray[0] = old;
                i = 1;
                newArray[1] = bytes;
            }
            while (true) {
                Unsafe unsafe = UnsafeAccess.UNSAFE;
                long offset = fieldOffset;
                // The swap succeeds only if the field still holds the value this pass read.
                if (unsafe.compareAndSwapObject(this, offset, value, newArray)) {
                    break;
                }
                // If another thread changed the field, the copy is rebuilt from the new value;
                // otherwise the swap is tried again.
                if (unsafe.getObjectVolatile(this, offset) != value) {
                    continue retry;
                }
            }
            return;
        }
    }

    @Override
    public final int compareTo(String str) {
        return this.key.compareTo(str);
    }
}
