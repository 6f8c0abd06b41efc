/*
 * Computes how many bytes a string needs in UTF-8, and packs the bytes of a trailing incomplete
 * multi-byte sequence into an int.
 */
package unnamed;

public abstract class Utf82 {
    public static final ParcelReader processor;

    static {
        // Variant 1 is chosen only when both unsafe array and buffer operations are supported and
        // the platform is not Android.
        int n = UnsafeAccess.arrayOperationsSupported && UnsafeAccess.bufferOperationsSupported && !Platform.isAndroid() ? 1 : 0;
        ParcelReader selected = n != 0 ? new ParcelReader(1) : new ParcelReader(0);
        processor = selected;
    }

    public static int utf8Length(String str) {
        int length = str.length();
        int i = 0;
        // skip the leading ASCII run, one byte per char
        while (i < length && str.charAt(i) < '\u0080') {
            i++;
        }
        // Starts from one byte per char, and later steps add only the extra bytes.
        int byteCountInUTF8 = length;
        while (i < length) {
            char ch = str.charAt(i);
            if (ch < '\u0800') {
                // Subtraction binds tighter than the shift, so this adds 1 exactly when ch is
                // above 127; for example, U+00E9 gives 127 - 233 < 0, adding 1 byte for 2 in
                // total.
                byteCountInUTF8 += 127 - ch >>> 31;
                i++;
                continue;
            }
            // from the first char at or above U+0800 on, count the rest in one pass
            int fullLength = str.length();
            int extra = 0;
            for (; i < fullLength; i++) {
                char rest = str.charAt(i);
                if (rest < '\u0800') {
                    extra += 127 - rest >>> 31;
                } else {
                    // Chars at or above U+0800 add 2 bytes. For a surrogate pair, the high half
                    // adds 2 and the low half is skipped, so 1 + 1 + 2 gives 4 bytes.
                    extra += 2;
                    if ('\ud800' <= rest && rest <= '\udfff') {
                        // a surrogate must begin a valid pair
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new UnpairedSurrogateException(i, fullLength);
                        }
                        i++;
                    }
                }
            }
            byteCountInUTF8 += extra;
            break;
        }
        // If extra pushed the sum past Integer.MAX_VALUE, it wrapped below length. The message
        // adds 2^32 to recover the true count.
        if ((long) byteCountInUTF8 >= (long) length) {
            return byteCountInUTF8;
        }
        // the count overflowed int
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (4294967296L + (long) byteCountInUTF8));
    }

    /**
     * The bytes are signed. This returns -1 when the lead is above -12 or the next byte is above
     * -65; otherwise it puts i2 in bits 8 to 15 over i.
     */
    public static int packTwo(int i, int i2) {
        if (i > -12 || i2 > -65) {
            return -1;
        }
        return i2 << 8 ^ i;
    }

    public static int packThree(int i, int i2, int i3) {
        if (i > -12 || i2 > -65 || i3 > -65) {
            return -1;
        }
        return (i ^ (i2 << 8)) ^ (i3 << 16);
    }

    /**
     * The byte before index is the lead. The number of bytes left (0, 1 or 2) picks how many
     * follow it; a count above 2 throws an AssertionError.
     */
    public static int partialCodePoint(byte[] bArr, int index, int end) {
        byte b = bArr[index - 1];
        switch (end - index) {
            case 0:
                return b > -12 ? -1 : b;
            case 1:
                return packTwo(b, bArr[index]);
            case 2:
                return packThree(b, bArr[index], bArr[index + 1]);
            default:
                throw new AssertionError();
        }
    }
}
