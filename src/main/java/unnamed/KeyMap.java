package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Decides how each metadata key reaches the log entry. Single values go out through the key
 * unless their key is listed in requiredKeys; repeated values go through the handler listed for
 * their key in nullableKeys, else through executor.
 */
public final class KeyMap {
    /** Lists a single-valued key whose value is left out. */
    public static final Object REQUIRED = new Object();
    /** Handler of a repeated key whose values are left out. */
    public static final WriterStep NULLABLE = new WriterStep(0);

    public final Map<TypedKey, Object> requiredKeys = new HashMap<>();
    public final Map<TypedKey, Object> nullableKeys = new HashMap<>();
    public WriterStep executor = new WriterStep(1);

    public final void handle(TypedKey key, Object value, EntryWriter writer) {
        if (!requiredKeys.containsKey(key)) {
            key.dispatch(value, writer);
        }
    }

    public final void handleAll(TypedKey key, Iterator values, EntryWriter writer) {
        Object handler = nullableKeys.get(key);
        ((WriterStep) (handler != null ? handler : executor)).writeEntry(key, values, writer);
    }
}
