package unnamed;

/** What a billing refresh asks the store for: the product catalog with prices, or the owned purchases. */
public enum AvailabilityState {
    CATALOG,
    ENTITLEMENT
}
