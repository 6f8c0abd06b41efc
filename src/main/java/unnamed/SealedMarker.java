package unnamed;

/**
 * The state a job is left in once its only handler node has been detached.
 */
public final class SealedMarker {
    public static final MasterKey SEALED = new MasterKey(2, "SEALED");

    private SealedMarker() {
    }
}
