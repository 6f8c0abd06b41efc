/*
 * Interface whose static fields run setup when the interface is initialized: DEFAULT_FLAGS is 0,
 * and BROADCAST_ACTIONS_REGISTERED passes the billing action strings and their BroadcastAction
 * constants to AppUtils4.fromKeyValuePairs and then holds true.
 */
package unnamed;

public interface BillingBroadcastActions {
    public static final int DEFAULT_FLAGS = initDefaultFlags();
    /**
     * These initializers are method calls, not constants, so reading either field initializes the
     * interface and runs the registration once, after DEFAULT_FLAGS; the value fromKeyValuePairs
     * returns is discarded.
     */
    public static final boolean BROADCAST_ACTIONS_REGISTERED = registerBroadcastActions();

    static int initDefaultFlags() {
        return 0;
    }

    static boolean registerBroadcastActions() {
        // Keys and values alternate: each billing action string is followed by its BroadcastAction constant.
        AppUtils4.fromKeyValuePairs(3, new Object[]{
            "com.android.vending.billing.PURCHASES_UPDATED",
            BroadcastAction.PURCHASES_UPDATED_ACTION,
            "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED",
            BroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION,
            "com.android.vending.billing.ALTERNATIVE_BILLING",
            BroadcastAction.ALTERNATIVE_BILLING_ACTION
        }, null);
        return true;
    }
}
