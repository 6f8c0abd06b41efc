package unnamed;

import java.io.IOException;

/**
 * Writes bytes as text with the digits of an alphabet, padded with padding when it is not null.
 */
public abstract class AlphabetEncoding {
    public final EncodingAlphabet alphabet;
    public final Character padding;

    public AlphabetEncoding(EncodingAlphabet alphabet, Character padding) {
        this.alphabet = alphabet;
        this.padding = padding;
    }

    public abstract void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException;

    public final String encode(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        try {
            encodeTo(text, bytes, bytes.length);
        } catch (IOException e) {
            // A StringBuilder does not fail to append.
            throw new AssertionError(e);
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return alphabet.toString();
    }
}
