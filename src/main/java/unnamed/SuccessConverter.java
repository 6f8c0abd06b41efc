package unnamed;

/**
 * Turns a successful task's result into the next task.
 */
public interface SuccessConverter {
    Flow convertResult(Object result);
}
