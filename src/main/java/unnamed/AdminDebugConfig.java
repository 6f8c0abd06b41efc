/*
 * Holds a TextView with a label and a key, and gives them value equality, a hash and a readable
 * string form.
 */
package unnamed;

import android.widget.TextView;

public final class AdminDebugConfig {
    public final TextView button;
    public final String label;
    public final String key;

    public AdminDebugConfig(TextView button, String label, String key) {
        // The button must be non-null, because getClass() throws NullPointerException otherwise.
        button.getClass();
        this.button = button;
        this.label = label;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdminDebugConfig) {
                AdminDebugConfig other = (AdminDebugConfig)o;
                // The button goes through a null-tolerant helper, while label and key call equals
                // directly, so both must be non-null for the comparison to work.
                if (AppUtils5.equalsNullable(this.button, other.button) && this.label.equals(other.label) && this.key.equals(other.key)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies the button's hash by 31 and folds in the label through a helper with factor
        // 31, then adds the key's hash.
        return ViewUtils2.combineHashString(this.button.hashCode() * 31, this.label, 31) + this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AdminDebugContentToolConfig(button=");
        StringBuilder prefix = builder.append(this.button).append(", label=").append(this.label).append(", key=");
        return Strings.finish(prefix, this.key, ")");
    }
}
