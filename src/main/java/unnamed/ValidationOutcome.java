package unnamed;

/** How a server purchase-validation request is completed: active, confirmed inactive, or not decidable. */
public enum ValidationOutcome {
    ACTIVE,
    INACTIVE_CONFIRMED,
    INCONCLUSIVE_ERROR
}
