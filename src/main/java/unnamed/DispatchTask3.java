/*
 * A Runnable that, when run, hands a stored event to the dispatcher of its owner.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final ExecutorHolder2 owner;
    public final LifecycleOwner2 event;

    public DispatchTask3(ExecutorHolder2 owner, LifecycleOwner2 event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        // Every value of kind, including any value other than 0 and 1, leads to the same
        // getDispatcher().dispatch(event) call.
        switch (this.kind) {
            case 0:
                this.owner.getDispatcher().dispatch(this.event);
                return;
            case 1:
                this.owner.getDispatcher().dispatch(this.event);
                return;
            default:
                this.owner.getDispatcher().dispatch(this.event);
                return;
        }
    }
}
