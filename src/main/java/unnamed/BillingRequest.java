package unnamed;

import java.util.ArrayList;

/**
 * One catalog or entitlement refresh of the store: what it asks for, whether it skips the
 * freshness and back-off checks, the listeners (weak references) to tell, and whether it started.
 */
public final class BillingRequest {
    public final BillingRefreshIdentity identity;
    public boolean forceRefresh;
    public final ArrayList listeners = new ArrayList();
    public boolean started;

    public BillingRequest(BillingRefreshIdentity identity, boolean forceRefresh) {
        this.identity = identity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final String toString() {
        return "BillingRequest(identity=" + identity + ", forceRefresh=" + forceRefresh + ", started=" + started + ")";
    }
}
