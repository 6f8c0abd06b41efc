/*
 * Cancels work for one work spec id by handing a CancelWorkTask to the database's o method, then
 * reschedules work with the manager's configuration, database and schedulers. The two constructors
 * differ only in the flag given to CancelWorkTask: 1 for mode 0 and 0 for mode 1. invoke always
 * returns the Unit instance.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkRunnable implements ActionTask {

    public final int mode;
    public final WorkManagerState holder;
    public final String workSpecId;

    /**
     * Argument order selects the mode: passing the manager first gives mode 0, and passing the id
     * first gives mode 1.
     */
    public WorkRunnable(WorkManagerState manager, String str) {
        this.mode = 0;
        this.holder = manager;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        WorkManagerState manager = this.holder;
        String str = this.workSpecId;
        switch (i) {
            case 0:
                WorkDatabase workDatabase = manager.workDatabase;
                workDatabase.getClass();
                workDatabase.o(new CancelWorkTask(workDatabase, str, manager, 1));
                // Scheduling runs on every call, after the cancel task has been handed to the
                // database.
                WorkScheduler.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                obj = unitValue;
                break;
            default:
                WorkDatabase workDatabase2 = manager.workDatabase;
                workDatabase2.getClass();
                workDatabase2.o(new CancelWorkTask(workDatabase2, str, manager, 0));
                WorkScheduler.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                obj = unitValue;
                break;
        }
        return obj;
    }

    public WorkRunnable(String str, WorkManagerState manager) {
        this.mode = 1;
        this.workSpecId = str;
        this.holder = manager;
    }
}
