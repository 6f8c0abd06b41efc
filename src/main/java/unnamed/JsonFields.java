package unnamed;

import org.json.JSONObject;

/** Reads the string fields of stored JSON records. */
public final class JsonFields {
    private JsonFields() {
    }

    /** A missing or null field reads as "", so an empty record yields blank values rather than failing. */
    public static String requireString(String key, JSONObject json) {
        if (json.isNull(key)) {
            return "";
        }
        return json.optString(key, "");
    }

    /** A token's refresh token, stored as refresh_token or refreshToken; "" when it has none. */
    public static String readRefreshToken(JSONObject token) {
        String refreshToken = requireString("refresh_token", token);
        return refreshToken.length() > 0 ? refreshToken : requireString("refreshToken", token);
    }
}
