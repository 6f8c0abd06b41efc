package unnamed;

/** Registration of a key type's parameters serializer: the parameters class it serializes. */
public final class HmacKeyManagerRegistration {
    public final Class parametersClass;

    public HmacKeyManagerRegistration(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
