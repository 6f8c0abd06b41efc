package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The one billing refresh that runs: its id, what it reads, the purchase counter when it started,
 * the queries it waits for and those done, its listeners (weak references) and what the queries
 * brought so far.
 */
public final class ActiveRefresh {
    public final int id;
    public final BillingRefreshIdentity identity;
    public final long refreshCounterAtStart;
    public final Set requiredTypes;
    public final Set completedTypes = new LinkedHashSet();
    public final ArrayList listeners;
    public List inAppPurchases = new ArrayList();
    public List subsPurchases = new ArrayList();
    public List inAppAvailability = new ArrayList();
    public List subsAvailability = new ArrayList();
    /** The accepted purchase options by cache key. */
    public final LinkedHashMap productDetails = new LinkedHashMap();

    public ActiveRefresh(int id, BillingRefreshIdentity identity, long refreshCounterAtStart, Set requiredTypes,
                         ArrayList listeners) {
        this.id = id;
        this.identity = identity;
        this.refreshCounterAtStart = refreshCounterAtStart;
        this.requiredTypes = requiredTypes;
        this.listeners = listeners;
    }
}
