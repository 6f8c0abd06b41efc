package unnamed;

import java.util.ArrayList;

/**
 * A set of animations run together; listener hears of the set's start and end, and running is set
 * while any of them runs.
 */
public final class TaskGroup {
    public final ArrayList tasks = new ArrayList();
    public GroupListener listener;
    public boolean running;
}
