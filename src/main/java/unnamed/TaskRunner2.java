/*
 * A single action with no arguments and no result, run through execute.
 */
package unnamed;

public interface TaskRunner2 {
    void execute();
}
