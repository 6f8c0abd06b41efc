package unnamed;

/**
 * Stand-in for Play services' delivery of a result to a result callback. The stand-in's pending
 * results report through status listeners only and post no callbacks, so there is none to deliver.
 */
public final class HandlerSupport {
    private HandlerSupport() {
    }

    public static void handleCallback() {
        // Nothing is posted with a callback in the stand-in (see above).
    }
}
