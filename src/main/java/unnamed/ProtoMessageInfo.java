/*
 * Holds a message info object, a descriptor text and an object array, and decodes a flags integer
 * from the text's first chars to report an encoding kind.
 */
package unnamed;

public final class ProtoMessageInfo {
    public final GeneratedMessageBase info;
    public final String text;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(GeneratedMessageBase info, String text, Object[] objects) {
        this.info = info;
        this.text = text;
        this.objects = objects;
        // The flags are stored as a variable-length value in the leading chars, 13 bits per char
        char first = text.charAt(0);
        // An empty text makes charAt(0) throw before this test is reached.
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        int value = first & 0x1fff;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int nextIndex = index + 1;
            next = text.charAt(index);
            if (next < '\ud800') {
                break;
            }
            value |= (next & 0x1fff) << shift;
            shift += 13;
            index = nextIndex;
        }
        this.flags = value | next << shift;
    }

    public final int getEncodingKind() {
        int flags = this.flags;
        // Bit 1 wins over bit 4: flags 5 give 1, flags 4 give 3 and flags 0 give 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
