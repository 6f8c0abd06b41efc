/*
 * Wraps a non-null string so that equality, hashing and printing all defer to that string.
 */
package unnamed;

public final class StringValue {
    public final String value;

    public StringValue(final String value) {
        super();
        // Throws a NullPointerException right away for a null value, so hashCode and toString can
        // call the string without checks.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof StringValue && AppUtils5.equalsNullable(this.value, ((StringValue)o).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
