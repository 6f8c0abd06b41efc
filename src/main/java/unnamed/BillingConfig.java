package unnamed;

/**
 * An entitlement token: the account and product set it was issued for and the generation it
 * belongs to. ProEntitlementStore.isTokenCurrent tells whether a later logout or refresh made it stale.
 */
public final class BillingConfig {
    public final ProductConfig product;
    public final long generation;

    public BillingConfig(ProductConfig product, long generation) {
        this.product = product;
        this.generation = generation;
    }
}
