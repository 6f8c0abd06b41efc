package unnamed;

import java.util.Arrays;

/** The growing character array that Preferences writes JSON text into. */
public final class TextBuffer {
    public char[] chars = new char[128];
    public int size;

    /** Makes room for additional characters after oldSize, moving to a larger array when needed. */
    public void ensureCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (chars.length <= needed) {
            chars = Arrays.copyOf(chars, Math.max(needed, chars.length * 2));
        }
    }
}
