/*
 * Holds a shared LookupCache, built with 14 in a static initializer that first runs VMStack and
 * build-fingerprint probes and discards their results. getCallerClassName returns the name of the
 * class that VMStack.getStackClass2 reports, or null if that call throws.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class CallerClassUtil extends PlatformBase {
    public static final LookupCache cache;

    static {
        // The probe results are discarded; only their side effects remain.
        try {
            Class.forName("dalvik.system.VMStack").getMethod("getStackClass2", new Class[0]);
            String callerName = getCallerClassName();
            StackProbe.class.getName().equals(callerName);
        } catch (Throwable th) {
        }

        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }

        // The cache is assigned after the probes, whose failures are caught, so it is set even
        // when they fail.
        cache = new LookupCache(14);
    }

    public static String getCallerClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable unused) {
            return null;
        }
    }
}
