package unnamed;

import java.util.Objects;

/**
 * The purchase the purchase-request tracker is set up for (CallbackTask kind 0, after a purchase
 * on the PRO screen): the product's sku and whether it came with a trial. Null until then.
 */
public final class EventCallback {
    public final String sku;
    public final boolean hasTrial;

    public EventCallback(String sku, boolean hasTrial) {
        this.sku = sku;
        this.hasTrial = hasTrial;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventCallback)) {
            return false;
        }
        EventCallback callback = (EventCallback) other;
        return hasTrial == callback.hasTrial && Objects.equals(sku, callback.sku);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(sku) * 31 + (hasTrial ? 1 : 0);
    }
}
