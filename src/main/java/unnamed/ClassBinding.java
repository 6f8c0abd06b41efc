/*
 * Holds an interface class, an implementation class and a Transformer kept as factory, all fixed
 * once the constructor assigns them.
 */
package unnamed;

public final class ClassBinding {

    public final Class interfaceClass;
    public final Class implClass;
    public final Transformer factory;

    public ClassBinding(Class interfaceClass, Class implClass, Transformer transformer) {
        this.interfaceClass = interfaceClass;
        this.implClass = implClass;
        this.factory = transformer;
    }
}
