/*
 * Provides one lazily chosen, process-wide registry instance. getInstance returns the cached
 * globalInstance when it is already set. Otherwise, under the class lock, it tries a static
 * getEmptyRegistry method on GeneratedRegistry.generatedClass through reflection. If that yields
 * nothing, it falls back to the emptyRegistry built in the static initializer, and caches
 * whichever it picked.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {

    public static final ExtensionRegistryLite emptyRegistry;
    /**
     * Volatile so that the unlocked read in getInstance sees a fully published instance.
     */
    public static volatile ExtensionRegistryLite globalInstance;

    static {
        ExtensionRegistryLite extensionRegistryLite = new ExtensionRegistryLite();
        Map unmodifiableMap = Collections.EMPTY_MAP;
        emptyRegistry = extensionRegistryLite;
    }

    public static ExtensionRegistryLite getInstance() {
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        if (extensionRegistryLite != null) {
            return extensionRegistryLite;
        }
        synchronized (ExtensionRegistryLite.class) {
            // Checked again under the lock, so only the first caller to get here picks the
            // instance and any caller that raced it reuses that choice.
            ExtensionRegistryLite registry = globalInstance;
            if (registry == null) {
                // Prefer a generated registry when one is available, else fall back to the empty one.
                Class cls = GeneratedRegistry.generatedClass;
                ExtensionRegistryLite bypassStatics = null;
                if (cls != null) {
                    // Any reflective failure is swallowed and leaves bypassStatics null, which
                    // sends the lookup to emptyRegistry.
                    try {
                        bypassStatics = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                    } catch (Exception unused) {
                    }
                }
                if (bypassStatics == null) {
                    bypassStatics = emptyRegistry;
                }
                globalInstance = bypassStatics;
                registry = bypassStatics;
            }
            return registry;
        }
    }
}
