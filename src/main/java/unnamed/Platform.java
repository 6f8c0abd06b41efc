package unnamed;

import java.nio.ByteOrder;

/** What the platform the protobuf runtime runs on offers. */
public final class Platform {
    public static final boolean hasUnsafe = UnsafeAccess.UNSAFE != null;
    public static final boolean isLittleEndian = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
