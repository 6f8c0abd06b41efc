/*
 * Encodes bytes as upper-case hexadecimal text with no padding, appending two digits per byte to a
 * StringBuilder. The constructor fills a 512-entry lookup table once, so encoding each byte takes
 * two array lookups and no arithmetic on digits.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

/**
 * Base16 (hexadecimal) encoding.
 *
 * <p>Currently only supports upper case nonpadded.
 */
public final class Base16Encoder extends AlphabetEncoding {
    private static final char[] ALPHABET = "0123456789ABCDEF".toCharArray();
    /**
     * Index b (0..255) holds the digit for b's high nibble, and index b | 0x100 (256..511) holds
     * the digit for its low nibble.
     */
    public final char[] encodeTable = new char[512];

    public Base16Encoder() {
        super(new EncodingAlphabet("base16()", ALPHABET), null);
        for (int i = 0; i < 256; ++i) {
            this.encodeTable[i] = ALPHABET[i >>> 4];
            // For byte 0xA7 (167), entry 167 gets 'A' and entry 423 gets '7'.
            this.encodeTable[i | 0x100] = ALPHABET[i & 0xf];
        }
    }

    @Override
    public final void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException {
        // Throws IndexOutOfBoundsException when length is negative or larger than bytes.length,
        // before anything is appended. Only the first length bytes are encoded.
        Objects.checkFromToIndex(0, length, bytes.length);

        for(int index = 0; index < length; ++index) {
            // Masking turns the signed byte into 0..255 so that negative bytes index the table
            // correctly; -1 becomes 255 and encodes as "FF".
            int value = bytes[index] & 255;
            Appendable appendable = target;
            char[] table = this.encodeTable;
            appendable.append(table[value]);
            target.append(table[value | 256]);
        }

    }
}
