/*
 * Immutable single-value wrapper whose equality, hash and text form all come from the wrapped
 * value.
 */
package unnamed;

public final class Content extends FailureDbTimer {
    public final Object value;

    public Content(Object value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Content) {
                Content other = (Content)obj;
                // Two wrappers are equal when their values are equal by the value's own equals.
                if (this.value.equals(other.value))
                    return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return value.hashCode();
    }

    public final String toString() {
        return "Content(value=" + value + ")";
    }
}
