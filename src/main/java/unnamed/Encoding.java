/*
 * Value object wrapping a required encoding name. Two instances are equal exactly when their names
 * are equal, and the hash comes from the name alone, so equal objects hash alike.
 */
package unnamed;

public final class Encoding {

    public final String name;

    /**
     * A null name is rejected here, so equals and hashCode can use name without null checks.
     */
    public Encoding(String name) {
        if (name == null) {
            CrashReportTransformer.throwNullPointer("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        String name = ((Encoding) o).name;
        return this.name.equals(name);
    }

    @Override
    public final int hashCode() {
        return 1000003 ^ this.name.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        String str = this.name;
        return Strings.finish(sb, str, "\"}");
    }
}
