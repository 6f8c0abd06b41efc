package unnamed;

/**
 * Stand-in for Play Billing's PendingPurchasesParams. The stand-in store never leaves a purchase pending, so
 * the flags are only kept.
 */
public final class PendingPurchasesConfig {
    public final int flags;

    public PendingPurchasesConfig(int flags) {
        this.flags = flags;
    }
}
