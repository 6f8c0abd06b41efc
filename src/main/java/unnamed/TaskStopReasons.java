/*
 * Shared constants for two task stop reasons, each built with code 2.
 */
package unnamed;

public abstract class TaskStopReasons {
    public static final MasterKey REMOVED_TASK = new MasterKey(2, "REMOVED_TASK");
    public static final MasterKey CLOSED_EMPTY = new MasterKey(2, "CLOSED_EMPTY");
}
