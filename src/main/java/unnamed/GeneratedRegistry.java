package unnamed;

/**
 * The full protobuf runtime's ExtensionRegistry class, found by name, or null when only the lite
 * runtime is present; ExtensionRegistryLite then uses its own empty registry.
 */
public final class GeneratedRegistry {
    public static final Class generatedClass = find();

    private GeneratedRegistry() {
    }

    private static Class find() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
