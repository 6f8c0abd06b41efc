package unnamed;

/**
 * Dispatches to one of three ActionTarget methods, chosen by a fixed index.
 */
public final class IndexedRunnable implements Runnable {

    public final int action;
    public final ActionTarget target;

    public IndexedRunnable(ActionTarget delegate, int index) {
        this.action = index;
        this.target = delegate;
    }

    @Override
    public final void run() {
        // 0 runs the primary action, 1 the secondary, and any other value the default.
        int i = this.action;
        ActionTarget td = this.target;
        if (i == 0) {
            td.performPrimaryAction();
            return;
        }
        if (i == 1) {
            td.performSecondaryAction();
        } else {
            td.performDefaultAction();
        }
    }
}
