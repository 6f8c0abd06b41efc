/*
 * Holds a key with the two values found for it, and turns them into an IllegalArgumentException
 * message.
 */
package unnamed;

public final class DuplicateKeyInfo {
    public final Object key;
    public final Object value;
    public final Object otherValue;

    public DuplicateKeyInfo(Object key, Object value, Object otherValue) {
        this.key = key;
        this.value = value;
        this.otherValue = otherValue;
    }

    public final IllegalArgumentException newDuplicateKeyException() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String valueText = String.valueOf(this.value);
        // The key is printed once per entry. For example, key a with values 1 and 2 reads
        // "Multiple entries with same key: a=1 and a=2".
        String otherKeyText = String.valueOf(key);
        String otherValueText = String.valueOf(this.otherValue);
        String msg = ViewUtils2.appendAll4(new StringBuilder().append("Multiple entries with same key: ").append(keyText).append('=').append(valueText), " and ", otherKeyText, "=", otherValueText);
        return new IllegalArgumentException(msg);
    }

}
