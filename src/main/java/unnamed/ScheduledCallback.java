/*
 * A TimedTask given a delay that, when run, completes its ResumableCallback with the stored
 * target; toString appends the callback to the superclass text.
 */
package unnamed;

public final class ScheduledCallback extends TimedTask {
    public final ScheduledTarget target;
    public final ResumableCallback callback;

    public ScheduledCallback(ScheduledTarget target, long delay, ResumableCallback callback) {
        super(delay);
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final String toString() {
        return super.toString()+this.callback;
    }

    @Override
    public final void run() {
        this.callback.complete(target);
    }
}
