package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Utils {
    public static final int ZERO;

    static {
        ZERO = 0;
        int defaultValue = MemoryDefaults.DEFAULT_VALUE;
    }

    /**
     * Writes sequence as UTF-8 into bytes from offset, using at most length bytes. Returns the
     * index just past the last byte written, and throws ArrayIndexOutOfBoundsException when the
     * output does not fit.
     */
    public static int encodeUtf8(String sequence, byte[] bytes, int offset, int length) {
        int utf16Length = sequence.length();
        int remainingInOut = offset + length;
        int i = 0;

        // ASCII fast path; stops at the first char of 128 or more, or when the output is full.
        while (i < utf16Length) {
            int pos = i + offset;  // Position in the output buffer
            if (pos >= remainingInOut) break;

            char c = sequence.charAt(i);
            if (c >= 128) break;

            bytes[pos] = (byte) c;
            i++;
        }

        // All bytes were single-byte characters
        if (i == utf16Length) {
            // This is an end position, not a count: offset 5 with "abc" returns 8.
            return offset + utf16Length;  // Total bytes written
        }

        // Handle multi-byte characters
        int outputPos = offset + i;  // Current position in output buffer

        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);

            // Each branch writes only when there is room. A char that does not fit falls through
            // to the surrogate branch, which throws for it.
            if (c < 0x80 && outputPos < remainingInOut) {
                // Single byte UTF-8 (ASCII compatible)
                bytes[outputPos++] = (byte) c;
            } else if (c < 0x800 && outputPos <= remainingInOut - 2) {
                // Two byte UTF-8
                bytes[outputPos++] = (byte) ((c >>> 6) | 0x3C0);
                // The cast keeps only the low eight bits, so (c >>> 6) | 0x3C0 yields 0xC0 to
                // 0xDF. For example, U+00E9 encodes as 0xC3 0xA9.
                bytes[outputPos++] = (byte) ((c & 0x3F) | 0x80);
            } else if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE
                    || outputPos > remainingInOut - 3) {
                // Reached for any surrogate, and for any char when fewer than 3 bytes remain. With
                // fewer than 4 bytes left, only an unpaired surrogate can still succeed, through
                // the fallback.
                if (outputPos > remainingInOut - 4) {
                    if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
                        i++;
                        if (i == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(i))) {
                            // Unpaired surrogate: encode the whole string with the platform encoder
                            byte[] utf8encoded = sequence.getBytes(StandardCharsets.UTF_8);
                            int encodedLength = utf8encoded.length;
                            if (encodedLength > length) {
                                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode " +
                                        "UTF-8 string");
                            }
                            System.arraycopy(utf8encoded, 0, bytes, offset, encodedLength);
                            return offset + encodedLength;
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode " +
                            "UTF-8 string");
                }

                // Four byte UTF-8 (with surrogate pair validation)
                i++;
                if (i != sequence.length()) {
                    char pair = sequence.charAt(i);
                    if (Character.isSurrogatePair(c, pair)) {
                        // For example, the pair D83D DE00 is U+1F600, which encodes as F0 9F 98
                        // 80.
                        int codepoint = Character.toCodePoint(c, pair);
                        bytes[outputPos++] = (byte) ((codepoint >>> 18) | 0xF0);
                        bytes[outputPos++] = (byte) (((codepoint >>> 12) & 0x3F) | 0x80);
                        bytes[outputPos++] = (byte) (((codepoint >>> 6) & 0x3F) | 0x80);
                        bytes[outputPos++] = (byte) ((codepoint & 0x3F) | 0x80);
                        continue;
                    }
                }

                // Unpaired surrogate: encode the whole string with the platform encoder
                byte[] utf8encoded = sequence.getBytes(StandardCharsets.UTF_8);
                int encodedLength = utf8encoded.length;
                if (encodedLength > length) {
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode " +
                            "UTF-8 string");
                }
                System.arraycopy(utf8encoded, 0, bytes, offset, encodedLength);
                return offset + encodedLength;
            } else {
                // Three byte UTF-8
                bytes[outputPos++] = (byte) ((c >>> 12) | 0x1E0);
                // Likewise, 0x1E0 truncates to 0xE0; for example, U+20AC encodes as 0xE2 0x82
                // 0xAC.
                bytes[outputPos++] = (byte) (((c >>> 6) & 0x3F) | 0x80);
                bytes[outputPos++] = (byte) ((c & 0x3F) | 0x80);
            }
        }

        return outputPos;
    }

    /**
     * Checks from start up to end, exclusive; an empty range counts as valid.
     */
    public static boolean isValidUtf8(byte[] bytes, int start, int end) {
        int position = start;

        // Skip leading ASCII bytes
        while (position < end && bytes[position] >= 0) {
            position++;
        }

        // Return true if we reached the end of the array
        if (position >= end) {
            return true;
        }

        // Process remaining bytes
        while (position < end) {
            byte byte1 = bytes[position++];

            // Fast path for ASCII characters (high bit not set)
            if (byte1 >= 0) {
                continue;
            }
            // Non-ASCII, first byte must be:
            // 110xxxxx (2 byte sequence), or
            // 1110xxxx (3 byte sequence), or
            // 11110xxx (4 byte sequence)
            else if (byte1 < (byte) 0xE0) {
                // Bytes with bit patterns 110xxxxx
                if (position >= end) {
                    // Not enough bytes remaining
                    return false;
                } else if (byte1 < (byte) 0xC2 || bytes[position++] > (byte) 0xBF) {
                    // Invalid overlong encoding or invalid continuation byte
                    return false;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Bytes with bit patterns 1110xxxx
                if (position >= (end - 1)) {
                    // Not enough bytes remaining
                    return false;
                } else {
                    // Bytes are signed, so continuation bytes 0x80 to 0xBF are -128 to -65, and
                    // anything above (byte) 0xBF is not a continuation.
                    int nextByte = bytes[position++];
                    if (nextByte > (byte) 0xBF ||
                            (byte1 == (byte) 0xE0 && nextByte < (byte) 0xA0) || // Overlong
                            (byte1 == (byte) 0xED && nextByte >= (byte) 0xA0) || // Invalid surrogate
                            bytes[position++] > (byte) 0xBF) { // Invalid continuation byte
                        return false;
                    }
                }
            } else {
                // Bytes with bit patterns 11110xxx
                if (position >= (end - 2)) {
                    // Not enough bytes remaining
                    return false;
                } else {
                    // The shift test accepts F0 only with a second byte from 0x90 and F4 only with
                    // one up to 0x8F. F0 80 gives -16 >> 30 = -1, F4 90 gives 0x40000000 >> 30 =
                    // 1, and leads F5 and above also give nonzero.
                    int nextByte = bytes[position++];
                    if (nextByte > (byte) 0xBF ||
                            (((byte1 << 28) + (nextByte + 0x70)) >> 30) != 0 || // Overlong or above U+10FFFF
                            bytes[position++] > (byte) 0xBF ||
                            bytes[position++] > (byte) 0xBF) { // Invalid continuation bytes
                        return false;
                    }
                }
            }
        }

        return true;
    }
}
