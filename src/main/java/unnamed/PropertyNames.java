package unnamed;

public abstract class PropertyNames {
    /**
     * Six property keys, passed in this order to ItemColumnBinding.of.
     */
    public static final ItemColumnBinding KEYS = ItemColumnBinding.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
