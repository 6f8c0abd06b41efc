package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The named key parameters (templates) of the registered key types. */
public final class ParametersRegistry {
    public static final ParametersRegistry instance = new ParametersRegistry();

    private final Map<String, Object> parameters = new HashMap<>();

    public synchronized void putAll(Map<String, ?> named) {
        parameters.putAll(named);
    }
}
