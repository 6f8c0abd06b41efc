/*
 * Computes the WorkManager log tag for WorkProgressUpdater when the class is first loaded.
 */
package unnamed;

import androidx.work.Logger;

public final class WorkProgressUpdaterTag {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
