/*
 * Immutable pair of an int index and a nullable value, compared and hashed by both fields.
 */
package unnamed;

public final class IndexedValue {

    public final int index;

    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        return this.index == indexedValue.index && AppUtils5.equalsNullable(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * index plus the value's hash, or 0 for null; for index 2 and a null
        // value that gives 62.
        int iHashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
