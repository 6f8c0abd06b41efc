/*
 * Wraps a Java Class as a ReflectClass whose equality and hash code depend only on the wrapped
 * class, and whose text form notes that Kotlin reflection is unavailable.
 */
package unnamed;

public final class ClassReference implements ReflectClass {

    public final Class jClass;

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two references are equal when both are ClassReference instances wrapping equal classes,
        // which matches hashCode delegating to the same class.
        return (obj instanceof ClassReference) && this.jClass.equals(((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
