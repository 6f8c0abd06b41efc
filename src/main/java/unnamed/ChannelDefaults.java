/*
 * Holds the default channel buffer size, read once when the class loads.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER;

    static {
        long value = ParcelReader.readLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
        // Values within the 1 to 2147483646 bounds fit an int exactly.
        DEFAULT_BUFFER = (int) value;
    }
}
