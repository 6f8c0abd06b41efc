/*
 * A predicate over stored entries. It casts each value to a JSONObject and keeps it only when its
 * "identifier" equals identifier and its "productId" equals the sku of config.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/** Kind 0: keeps the stored purchase-request entries of this installation and product (CallbackTask). */
public final class EntryFilter implements Function1<Object, Boolean> {
    public final int kind;
    public final String identifier;
    public final EventCallback config;

    public EntryFilter(int kind, String identifier, EventCallback config) {
        this.kind = kind;
        this.identifier = identifier;
        this.config = config;
    }

    @Override
    public Boolean invoke(Object value) {
        // A value that is not a JSONObject throws ClassCastException.
        JSONObject entry = (JSONObject) value;
        return identifier.equals(entry.optString("identifier")) && config.sku.equals(entry.optString("productId"));
    }
}
