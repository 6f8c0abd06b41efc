/*
 * Exposes the Unsafe instance from UnsafeHolder together with flags for array and buffer support,
 * plus object reads and writes at raw field offsets.
 */
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Direct field and memory access through sun.misc.Unsafe, when the platform has it. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
    public static final boolean arrayOperationsSupported = UNSAFE != null;
    /**
     * Buffer support also needs java.nio.Buffer to declare an address field; the lookup returns
     * null instead of throwing when it is absent.
     */
    public static final boolean bufferOperationsSupported = UNSAFE != null && bufferAddressField() != null;

    private static Field bufferAddressField() {
        try {
            return java.nio.Buffer.class.getDeclaredField("address");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
