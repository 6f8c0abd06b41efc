package unnamed;

import org.json.JSONObject;

/**
 * One receipt of the server's purchase list: which app and product it is for, until when it
 * runs, and the store's purchase data (the purchase token of a Google Play purchase).
 */
public final class PurchaseRecord {
    public final String appId;
    public final String purchaseSku;
    public final String purchaseEndDate;
    public final String purchaseData;
    public final String orderId;
    public final boolean isAutoRenewing;

    public PurchaseRecord(JSONObject item) {
        this.appId = item.optString("appId");
        this.purchaseSku = item.optString("purchaseSku");
        this.purchaseEndDate = item.optString("purchaseEndDate");
        this.purchaseData = item.optString("purchaseData");
        this.orderId = item.optString("orderId");
        this.isAutoRenewing = item.optBoolean("isAutoRenewing", false);
    }
}
