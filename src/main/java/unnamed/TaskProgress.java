package unnamed;

import java.util.Map;

/**
 * The rows of a progress table (CourseProgress) by their key column (task_id): a task is done when
 * its id is a key. The value is the row's _id.
 */
public final class TaskProgress {
    public final Map<String, Integer> entriesById;

    public TaskProgress(Map<String, Integer> entriesById) {
        this.entriesById = entriesById;
    }
}
