package unnamed;

import java.util.List;

/**
 * Stand-in for Play Billing's BillingFlowParams as BillingManager fills it in; the validation calls also carry
 * it as the holder of their result handler.
 */
public final class BillingFlowParamsBuilder {
    public boolean hasPackageName;
    public Object handler;
    public List subscriptionUpdates;
    public List productDetailsParamsList;
}
