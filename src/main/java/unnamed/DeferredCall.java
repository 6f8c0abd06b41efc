/*
 * Runnable that passes its stored value to the target's handleStart, handleStop or handleCancel,
 * chosen by kind 0, 1 or any other value.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final TargetHandler target;
    public final int value;

    public DeferredCall(TargetHandler target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        TargetHandler target = this.target;
        switch (kind) {
            case 0:
                target.handleStart(value);
                return;
            case 1:
                target.handleStop(value);
                return;
            // Negative or unexpected kinds also end up cancelling.
            default:
                target.handleCancel(value);
                return;
        }
    }
}
