package unnamed;

/** Where an entitlement snapshot comes from: the Play store purchases, or the app's own account server. */
public enum AccountSource {
    GOOGLE_PLAY,
    KHANJI_ACCOUNT
}
