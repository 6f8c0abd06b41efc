package unnamed;

import java.util.ArrayList;

/**
 * A script value that can be called with arguments.
 */
public interface ScriptFunction {
    ScriptValue call(ExecutionContext context, ArrayList args);
}
