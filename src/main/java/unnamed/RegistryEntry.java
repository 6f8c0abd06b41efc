package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A registered app instance. Instances wait for the user to unlock the device before they start; onUnlocked tells them it has happened.
 */
public final class RegistryEntry {
    public static final Object LOCK = new Object();
    public static final Map INSTANCES = new HashMap();
    public volatile boolean unlocked;

    public final void onUnlocked() {
        this.unlocked = true;
    }
}
