package unnamed;

import java.nio.ByteOrder;

/**
 * Byte access through the int word that holds the byte, for platforms where Unsafe has no byte
 * access of its own. ALIGNED tells the byte order the word is read in.
 */
public final class UnsafeOps {
    public static final boolean ALIGNED = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static int bigEndianShift(long offset) {
        return (int) ((~offset & 3) << 3);
    }

    private static int littleEndianShift(long offset) {
        return (int) ((offset & 3) << 3);
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        long wordOffset = offset & ~3L;
        int word = UnsafeAccess.UNSAFE.getInt(target, wordOffset);
        int updated = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UnsafeAccess.UNSAFE.putInt(target, wordOffset, updated);
    }

    private static byte getByte(long offset, Object target, int shift) {
        return (byte) (UnsafeAccess.UNSAFE.getInt(target, offset & ~3L) >>> shift);
    }

    public static void putByteAligned(Object target, long offset, byte value) {
        putByte(target, offset, value, bigEndianShift(offset));
    }

    public static void putByteUnaligned(Object target, long offset, byte value) {
        putByte(target, offset, value, littleEndianShift(offset));
    }

    public static boolean getBooleanAligned(long offset, Object target) {
        return getByte(offset, target, bigEndianShift(offset)) != 0;
    }

    public static boolean getBooleanUnaligned(long offset, Object target) {
        return getByte(offset, target, littleEndianShift(offset)) != 0;
    }
}
