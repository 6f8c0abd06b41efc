package unnamed;

/**
 * Base of the function objects made from a method reference: the arity, the bound receiver (null
 * when unbound), and the owner class, name, JVM signature and flags of the referenced method.
 */
public abstract class BaseEntity {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public BaseEntity(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public BaseEntity(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
