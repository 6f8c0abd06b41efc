package unnamed;

import java.lang.reflect.Method;

/**
 * The process name on releases without Application.getProcessName(): read from ActivityThread.
 */
public final class LegacyProcessName {
    private LegacyProcessName() {
    }

    /** Null when the hidden method can't be reached. */
    public static String current() {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName");
            Object name = method.invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
