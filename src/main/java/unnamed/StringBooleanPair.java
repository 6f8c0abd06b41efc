/*
 * Immutable pair of a name and a flag; the two constructors take the same values in opposite
 * order.
 */
package unnamed;

public final class StringBooleanPair {
    public final boolean enabled;
    public final String name;

    public StringBooleanPair(String str, boolean enabled) {
        this.name = str;
        this.enabled = enabled;
    }

    public StringBooleanPair(boolean enabled, String str) {
        this.enabled = enabled;
        this.name = str;
    }
}
