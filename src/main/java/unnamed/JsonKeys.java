package unnamed;

public abstract class JsonKeys {
    /**
     * Both bindings are built once at class load and shared.
     */
    public static final ItemColumnBinding efKey = ItemColumnBinding.of("ef");
    public static final ItemColumnBinding typeKeys = ItemColumnBinding.of(new String[]{"ty", "v"});
}
