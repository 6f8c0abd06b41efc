package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The JDK's Unsafe, for the volatile reads and compare-and-swap on fields of the job and list
 * classes.
 */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
