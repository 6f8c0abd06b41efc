package unnamed;

/**
 * A build flag that CommonConstants and InstanceHolder read while they initialize; 0, as in a
 * release build, changes nothing there.
 */
public final class RuntimeFlags {
    public static int VALUE;

    private RuntimeFlags() {
    }
}
