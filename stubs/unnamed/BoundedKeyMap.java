package unnamed;

/** Stand-in for Crashlytics' map of custom keys, whose values are cut to maxLength characters. */
public final class BoundedKeyMap {
    public final int maxLength;

    public BoundedKeyMap(int maxLength) {
        this.maxLength = maxLength;
    }
}
