package unnamed;

/** The status bar styler picked for this device's API level on the first edge-to-edge call. */
public final class StatusBarStylers {
    public static StatusBarStyler current;

    private StatusBarStylers() {
    }
}
