package unnamed;

import java.lang.reflect.Method;

/** Helpers of the compat layer: null checks, and View's hidden computeFitSystemWindows, looked up once. */
public final class CompatUtils {
    public static boolean fitSystemWindowsResolved;
    public static Method fitSystemWindowsMethod;

    private CompatUtils() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
