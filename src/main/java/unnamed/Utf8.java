/*
 * Computes the UTF-8 byte length of a string and picks a ParcelReader variant at class load. The
 * count starts at the char count and adds one extra byte per char from 128 to 2047 and two per
 * char of 2048 and up. A valid surrogate pair costs four bytes in total, and an unpaired surrogate
 * throws UnpairedSurrogateException.
 */
package unnamed;

public abstract class Utf8 {

    public static final ParcelReader IMPLEMENTATION;

    public static int utf8Length(String sequence) {
        int index;

        int len = sequence.length();

        // Skip the ASCII prefix, then add the extra bytes needed by the remaining characters.
        for(index = 0; index < len; ++index) {
            if(sequence.charAt(index) >= 128) {
                int byteCount = len;

                while (index < len){
                    int ch = sequence.charAt(index);
                    if(ch < 2048) {
                        // The sign bit of 127 - ch is set only for ch above 127. For ch = 200 this
                        // adds 1, making two bytes, and ASCII adds 0.
                        byteCount += 127 - ch >>> 31;
                        ++index;
                    } else {
                        // From the first char of 2048 or above, this loop counts the rest of the
                        // string, and the break then ends the outer loop.
                        int length = sequence.length();

                        int extra = 0;
                        while(index < length) {
                            ch = sequence.charAt(index);
                            if(ch < 2048) {
                                extra += 127 - ch >>> 31;
                            } else {
                                extra += 2;
                                // 55296 to 57343 is the surrogate range. A high surrogate followed
                                // by a low one yields a code point of 65536 or more, and the extra
                                // step skips the low half, so the pair costs 2 + 2 = 4 bytes.
                                if(55296 <= ch && ch <= 57343) {
                                    if(Character.codePointAt(sequence, index) < 65536) {
                                        throw new UnpairedSurrogateException(index, length);
                                    }

                                    ++index;
                                }
                            }

                            ++index;
                        }

                        byteCount += extra;
                        break;
                    }
                }

                // A count that wrapped past Integer.MAX_VALUE ends up below len. The true total,
                // byteCount plus 2^32, is reported in the exception.
                if(byteCount < len) {
                    long overflow = ((long)((1L << 32) - 1)) + (long)byteCount + 1L;
                    throw new IllegalArgumentException("UTF-8 length does not fit in int: " + overflow);
                }

                return byteCount;
            }
        }

        // An all-ASCII string, empty included, needs one byte per char.
        return len;
    }

    static {
        // Variant 1 is chosen only when Unsafe is available, the platform is little-endian and
        // JvmSupport.isJava9() is false. Every other case gets variant 0.
        if((!Platform.hasUnsafe) || (!Platform.isLittleEndian)) {
            IMPLEMENTATION = new ParcelReader(0);
        }
        else if(JvmSupport.isJava9()) {
            IMPLEMENTATION = new ParcelReader(0);
        }
        else {
            IMPLEMENTATION = new ParcelReader(1);
        }
    }
}
