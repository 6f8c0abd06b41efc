package unnamed;

public abstract class SettingsKeys {
    public static final ItemColumnBinding KEYS;

    static {
        // Five fixed short keys, built once when the class first loads.
        KEYS = ItemColumnBinding.of("nm", "p", "s", "r", "hd");
    }
}
