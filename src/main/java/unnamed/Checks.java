package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;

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

    /**
     * Cancels one piece of background work by id, with every piece that waits on it: the unfinished
     * ones are marked CANCELLED, then the running one is stopped and each scheduler drops it.
     * Runs inside the database transaction of its caller.
     */
    public static void finishEventScope(WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase database = workManager.getWorkDatabase();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        LinkedList<String> ids = new LinkedList<>();
        ids.add(workSpecId);
        while (!ids.isEmpty()) {
            String id = ids.remove();
            WorkInfo.State state = workSpecDao.getState(id);
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setState(WorkInfo.State.CANCELLED, id);
            }
            ids.addAll(dependencyDao.getDependentWorkIds(id));
        }
        workManager.getProcessor().stopAndCancelWork(workSpecId);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }
}
