/*
 * Reacts to start, end and cancel events in one of two modes set by the constructor. Kind 0 shows
 * a view on start and, unless cancelled, applies a stored visibility on end. Kind 1 counts ends
 * across a TaskGroup and notifies its listener once at the start of a run and once when the count
 * reaches the task count.
 */
package unnamed;

public final class VisibilityTask extends TtsHolder {

    public final int kind;
    public final Object target;
    /**
     * For kind 0, the visibility applied on end. For kind 1, how many ends have arrived in the
     * current run.
     */
    public int count;
    /**
     * For kind 0, set by onCancel so the end visibility is skipped. For kind 1, whether the
     * listener's onStart has fired in this run.
     */
    public boolean started;

    public VisibilityTask(VisibilityTarget target, int count) {
        this.kind = 0;
        this.target = target;
        this.count = count;
        this.started = false;
    }

    public VisibilityTask(TaskGroup target) {
        this.kind = 1;
        this.target = target;
        this.started = false;
        this.count = 0;
    }

    @Override
    public final void onEnd() {
        switch (kind) {
            case 0: {
                VisibilityTarget h = (VisibilityTarget) target;
                if (!this.started) h.view.setVisibility(this.count);
                break;
            }
            default: {
                TaskGroup group = (TaskGroup) target;
                // With three tasks, the listener fires on the third end, when count reaches 3. The
                // reset that follows lets the group run again.
                this.count++;
                // the group finishes once every task has ended
                if (this.count == group.tasks.size()) {
                    GroupListener listener = group.listener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                    this.count = 0;
                    this.started = false;
                    group.running = false;
                }
                break;
            }
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            case 0: {
                this.started = true;
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                VisibilityTarget h = (VisibilityTarget) target;
                h.view.setVisibility(0);
                break;
            }
            default: {
                TaskGroup group = (TaskGroup) target;
                if (!this.started) {
                    this.started = true;
                    GroupListener listener = group.listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                }
                break;
            }
        }
    }
}
