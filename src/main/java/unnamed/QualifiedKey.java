/*
 * Pairs a qualifier class with a type so the two form a map key: equals and hashCode use both
 * classes, and toString prints them as an annotated type.
 */
package unnamed;

/** A component's key: its type, told apart by a qualifier annotation (such as BackgroundQualifier). */
public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must be non-null; a null qualifier or type makes equals and hashCode throw.
        if (!(other instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey key = (QualifiedKey) other;
        return qualifier.equals(key.qualifier) && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        // Two keys with the same type but different qualifiers hash and compare as different.
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
