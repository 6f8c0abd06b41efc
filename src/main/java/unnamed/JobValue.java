package unnamed;

/**
 * The node a parent job keeps for an attached child: when the parent is cancelled, so is the
 * child.
 */
public final class JobValue extends AbstractJobCoroutine {
    public final CoroutineTask child;

    public JobValue(CoroutineTask child) {
        this.child = child;
    }

    @Override
    public final boolean runsOnCancelling() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.child.cancel(getParent().getCancellationError());
    }
}
