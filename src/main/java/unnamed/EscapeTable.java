package unnamed;

/**
 * How each character below '~' is written inside a JSON string: escapeTypes holds 0 for as-is, 1 for
 * the string in replacements, or the character to write after a backslash.
 */
public final class EscapeTable {
    public static final String[] replacements = new String[93];
    public static final byte[] escapeTypes = new byte[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            replacements[c] = String.format("\\u%04x", c);
            escapeTypes[c] = 1;
        }
        escapeTypes['"'] = '"';
        escapeTypes['\\'] = '\\';
        escapeTypes['\b'] = 'b';
        escapeTypes['\t'] = 't';
        escapeTypes['\n'] = 'n';
        escapeTypes['\f'] = 'f';
        escapeTypes['\r'] = 'r';
    }

    private EscapeTable() {
    }
}
