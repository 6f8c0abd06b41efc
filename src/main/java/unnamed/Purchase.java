/*
 * Wraps a purchase record given as JSON text plus its signature, parsing the text once in the
 * constructor so malformed input throws JSONException there. Accessors read the token and product
 * ids from the parsed object, while equality uses the raw text and signature.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {

    public final String json;
    public final JSONObject jsonObject;
    public final String signature;

    public Purchase(String str, String str2) throws JSONException {
        this.json = str;
        this.signature = str2;
        this.jsonObject = new JSONObject(str);
        int length = SharedIntHolder.value;
        Object[] objArr = SharedArrayHolder.elements;
    }

    public final String getToken() {
        JSONObject jSONObject = this.jsonObject;
        // Prefers "token" and falls back to "purchaseToken"; optString gives an empty string when
        // both are absent.
        return jSONObject.optString("token", jSONObject.optString("purchaseToken"));
    }

    public final ArrayList getProductIds() {
        ArrayList arrayList = new ArrayList();
        JSONObject jSONObject = this.jsonObject;
        // A "productIds" key wins over "productId". If it holds no array the list stays empty, and
        // with neither key the result is empty.
        if (jSONObject.has("productIds")) {
            JSONArray optJSONArray = jSONObject.optJSONArray("productIds");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(optJSONArray.optString(i));
                }
            }
        } else if (jSONObject.has("productId")) {
            arrayList.add(jSONObject.optString("productId"));
        }
        return arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Purchase)) return false;
        Purchase purchase = (Purchase) obj;
        return TextUtils.equals(this.json, purchase.json) && TextUtils.equals(this.signature, purchase.signature);
    }

    public final int hashCode() {
        // Hashes the text only, which stays consistent with equals since equal purchases share the
        // same text.
        return this.json.hashCode();
    }

    public final String toString() {
        return "Purchase. Json: ".concat(String.valueOf(this.json));
    }
}
