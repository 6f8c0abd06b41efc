package unnamed;

import android.content.Context;
import android.text.TextUtils;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks and the reminder time the user set.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(String message, T value) {
        return Objects.requireNonNull(value, message);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Throws the error of a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Hour of day (0-23) of the daily study reminder. */
    public static int getReminderHour(Context context) {
        return new ModulePreferences(context).getInt("KEY_LOCAL_REMINDER_HOUR_24", 20);
    }

    public static int getReminderMinute(Context context) {
        return new ModulePreferences(context).getInt("KEY_LOCAL_REMINDER_MINUTE", 0);
    }
}
