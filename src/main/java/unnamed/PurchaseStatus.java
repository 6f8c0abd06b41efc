package unnamed;

/** What a purchase snapshot shows: an active purchase, a confirmed absence of one, or nothing certain. */
public enum PurchaseStatus {
    ACTIVE,
    INACTIVE_CONFIRMED,
    INCONCLUSIVE
}
