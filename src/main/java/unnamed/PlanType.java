package unnamed;

/**
 * The plan an entitlement decision grants. PRESERVE keeps PRO features while a stored expiry date
 * is still inside its grace window and no purchase could be confirmed either way.
 */
public enum PlanType {
    FREE,
    PRO,
    PRESERVE
}
