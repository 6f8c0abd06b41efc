package unnamed;

import java.util.Objects;

/** Stand-in for Firebase's qualified component key: the component's type and, optionally, its qualifier. */
public final class ComponentKey {
    public final Class qualifier;
    public final Class type;

    public ComponentKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /**
     * Unqualified means a null qualifier here; Firebase's Qualified.unqualified uses the
     * Unqualified marker class instead.
     */
    public static ComponentKey of(Class type) {
        return new ComponentKey(null, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        return type.equals(other.type) && Objects.equals(qualifier, other.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ Objects.hashCode(qualifier);
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
