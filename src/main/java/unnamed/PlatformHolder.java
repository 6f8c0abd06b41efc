package unnamed;

/** The logging platform in use. */
public final class PlatformHolder {
    public static final PlatformBase platform = new CallerClassUtil();

    private PlatformHolder() {
    }
}
