/*
 * Lifecycle contract for a unit of work that can be paused, resumed, cleared, queried for its
 * state and matched against another Task.
 */
package unnamed;

public interface Task {

    public boolean matches(final Task task);

    public void clear();

    public boolean isCancelled();

    public boolean isPaused();

    public void pause();

    public boolean isRunning();

    public void resume();

    public boolean isFinished();
}
