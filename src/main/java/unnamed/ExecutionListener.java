package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

/** Notified when a unit of work has finished executing. */
public interface ExecutionListener {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
