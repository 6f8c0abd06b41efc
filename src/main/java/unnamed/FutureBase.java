package unnamed;

/**
 * How futures of the flag component hand results to their listeners: 0 on the executor the
 * listener was added with.
 */
public final class FutureBase {
    public static final int mode = 0;

    private FutureBase() {
    }
}
