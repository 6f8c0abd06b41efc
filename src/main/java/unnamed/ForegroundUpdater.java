/*
 * Holds what a foreground update needs: the foreground processor, a task executor and the work
 * spec DAO. The DAO is taken from the work database once, at construction.
 */
package unnamed;

import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;

import androidx.work.Logger;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    public final ForegroundProcessor foregroundProcessor;

    public final InformationPageBinding taskExecutor;

    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase database, ForegroundProcessor foregroundProcessor, InformationPageBinding taskExecutor) {
        super();
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = database.workSpecDao();
    }
}
