package unnamed;

/**
 * A future run by its own task: d() runs once it is done (as afterDone), k() describes it while pending (as
 * pendingToString), q() tells whether it was cancelled with an interrupt.
 */
public abstract class lx0 extends AbstractFuture {

    public void d() {
        // Nothing to release by default.
    }

    public String k() {
        return super.pendingToString();
    }

    public final boolean q() {
        return wasInterrupted();
    }

    @Override
    protected final void afterDone() {
        d();
    }

    @Override
    protected final String pendingToString() {
        return k();
    }
}
