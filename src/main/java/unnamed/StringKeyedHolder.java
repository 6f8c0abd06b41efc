/*
 * Passes a String key to KeyedHolderBase and adds nothing more.
 */
package unnamed;

public final class StringKeyedHolder extends KeyedHolderBase {
    public StringKeyedHolder(String key) {
        super(key);
    }
}
