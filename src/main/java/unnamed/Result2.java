/*
 * Non-null string result compared by value.
 */
package unnamed;

public final class Result2 extends AppSettings {

    public final String value;

    public Result2(String str) {
        // Rejecting null here lets hashCode call value.hashCode() without a check.
        if (str == null) throw new NullPointerException("Null value");
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Result2)) return false;
        return AppUtils5.equalsNullable(this.value, ((Result2) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return Strings.concat("Result(value=", this.value, ")");
    }
}
