/*
 * Picks the single FlagsService at class load: the one the lookup yields if it yields exactly one,
 * a fresh FlagsService if it yields none, and an IllegalStateException if it yields more.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsHolder {
    public static final FlagsService flags;

    static {
        // Disk reads are allowed for the lookup, and the finally block restores the previous
        // thread policy even when the lookup throws.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        FlagsService service;
        boolean found;
        try {
            Iterator it;
            try {
                it = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable th) {
                throw new ServiceConfigurationError(th.getMessage(), th);
            }
            found = it.hasNext();
            if (found) {
                service = (FlagsService) it.next();
                if (it.hasNext()) {
                    throw new IllegalStateException("Expected at most one FlagsService");
                }
            } else {
                service = null;
            }
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
        flags = found ? service : new FlagsService();
    }
}
