/*
 * Reads and writes primitive values at raw offsets inside objects through Unsafe. Bytes and
 * booleans go through UnsafeOps helpers chosen by UnsafeOps.ALIGNED. Floats and doubles are stored
 * as their int or long bit patterns using the base class's unsafe instance. Getters take the
 * offset before the target and setters take the target first, so argument order differs by
 * direction.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    /**
     * Fixed at construction and checked by each method's switch.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        switch (this.variant) {
            case 0: {
                // ALIGNED picks which UnsafeOps byte helper performs the write.
                if (UnsafeOps.ALIGNED) {
                    UnsafeOps.putByteAligned(target, offset, value);
                } else {
                    UnsafeOps.putByteUnaligned(target, offset, value);
                }
                break;
            }
            default: {
                if (UnsafeOps.ALIGNED) {
                    UnsafeOps.putByteAligned(target, offset, value);
                } else {
                    UnsafeOps.putByteUnaligned(target, offset, value);
                }
                break;
            }
        }
    }

    /**
     * Returns what the chosen UnsafeOps boolean helper reads at offset; ALIGNED selects the
     * helper.
     */
    @Override
    public boolean getBoolean(long offset, Object target) {
        switch (this.variant) {
            case 0: {
                if (UnsafeOps.ALIGNED) {
                    return UnsafeOps.getBooleanAligned(offset, target);
                }
                return UnsafeOps.getBooleanUnaligned(offset, target);
            }
            default: {
                if (UnsafeOps.ALIGNED) {
                    return UnsafeOps.getBooleanAligned(offset, target);
                }
                return UnsafeOps.getBooleanUnaligned(offset, target);
            }
        }
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        switch (this.variant) {
            case 0: {
                if (UnsafeOps.ALIGNED) {
                    // A boolean is written as one byte, 1 for true and 0 for false, through the
                    // same byte helpers as putByte.
                    UnsafeOps.putByteAligned(target, offset, value ? (byte)1 : 0);
                } else {
                    UnsafeOps.putByteUnaligned(target, offset, value ? (byte)1 : 0);
                }
                break;
            }
            default: {
                if (UnsafeOps.ALIGNED) {
                    UnsafeOps.putByteAligned(target, offset, value ? (byte)1 : 0);
                } else {
                    UnsafeOps.putByteUnaligned(target, offset, value ? (byte)1 : 0);
                }
                break;
            }
        }
    }

    @Override
    public float getFloat(long offset, Object target) {
        switch (this.variant) {
            default: {
                // Reads four bytes as an int and reinterprets the bits, so 0x3F800000 reads back
                // as 1.0f.
                return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
            }
            case 0: 
        }
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        switch (this.variant) {
            default: {
                // floatToIntBits folds every NaN into one canonical pattern, so a NaN payload is
                // not kept on a round trip.
                this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
                break;
            }
            case 0: {
                this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
            }
        }
    }

    @Override
    public double getDouble(long offset, Object target) {
        switch (this.variant) {
            default: {
                // Reads eight bytes as a long and reinterprets the bits, mirroring getFloat.
                return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
            }
            case 0: 
        }
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        switch (this.variant) {
            default: {
                // doubleToLongBits likewise folds every NaN into one canonical pattern.
                this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
                break;
            }
            case 0: {
                this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
            }
        }
    }
}
