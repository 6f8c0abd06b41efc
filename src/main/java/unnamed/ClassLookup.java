package unnamed;

/**
 * Per-class info lookup; both methods key on the Class object.
 */
public interface ClassLookup {

    /**
     * Returns the info for the given class.
     */
    ProtoMessageInfo lookup(Class type);

    boolean isRegistered(Class type);

}
