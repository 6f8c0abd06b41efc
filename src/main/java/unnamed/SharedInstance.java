/*
 * Creates one SharedInstance at class load and keeps it in empty; instance is a separate volatile
 * slot that this code never assigns.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedInstance {
    public static final SharedInstance empty;
    public static volatile SharedInstance instance;

    static {
        SharedInstance shared = new SharedInstance();
        Map map = Collections.EMPTY_MAP;
        empty = shared;
    }
}
