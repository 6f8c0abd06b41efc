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
}
