package unnamed;

/** Stand-in for Play Billing's broadcast actions it listens for. */
public enum BroadcastAction {
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION,
    ALTERNATIVE_BILLING_ACTION
}
