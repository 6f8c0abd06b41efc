package unnamed;

/** What a purchase validation found; PurchaseTask branches on this order. */
public enum ValidationStatus {
    ACTIVE,
    INACTIVE,
    INCONCLUSIVE
}
