package unnamed;

/** What started a purchase session request: the tracker's own schedule or the user's profile. */
public enum TriggerType {
    AUTOMATIC,
    USER_PROFILE
}
