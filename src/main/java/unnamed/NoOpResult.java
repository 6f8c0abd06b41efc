package unnamed;

/**
 * The listener registered once per LoaderState so that its list is never empty; it reacts to
 * nothing.
 */
public final class NoOpResult implements Runnable {
    public static final NoOpResult INSTANCE = new NoOpResult();

    private NoOpResult() {
    }

    @Override
    public void run() {
    }
}
