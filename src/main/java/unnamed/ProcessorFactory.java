/*
 * Builds a FactoryPool from the task id wrapped in a TaskId, the given supplier, one AppContainer
 * shared by every pool, and false.
 */
package unnamed;

public abstract class ProcessorFactory {
    public static final AppContainer holder = new AppContainer(11);

    public static FactoryPool create(int taskId, ObjectSupplier supplier) {
        return new FactoryPool(
                new TaskId(
                        taskId
                ),
                supplier,
                holder,
                false
        );
    }
}
