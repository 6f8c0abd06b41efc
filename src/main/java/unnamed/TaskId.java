/*
 * Wraps a task number as a value whose equality, hash and text all come from that number alone.
 */
package unnamed;

/**
 * Identifies a task by its number.
 */
public final class TaskId {
    public final int id;

    public TaskId(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        // A null argument fails the instanceof check and gives false.
        return other instanceof TaskId && ((TaskId) other).id == this.id;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, as equals requires.
        return this.id;
    }

    @Override
    public final String toString() {
        return "TaskId(" + this.id + ")";
    }
}
