package unnamed;

/** The store a purchase was made in: this app's Google Play, or the iOS App Store of a linked account. */
public enum StoreType {
    GOOGLE_PLAY,
    APP_STORE
}
