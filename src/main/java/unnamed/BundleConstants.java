package unnamed;

/**
 * A debug switch that LifecycleCallbacks reads as each activity is created; 0, as in a release
 * build, changes nothing there.
 */
public final class BundleConstants {
    public static int DebugClassName;

    private BundleConstants() {
    }
}
