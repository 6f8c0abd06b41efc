package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses stored JSON records such as the account token. */
public final class JsonParsing {
    private JsonParsing() {
    }

    /** A null or blank text stands for "nothing stored" and parses to an empty object. */
    public static JSONObject parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Stored JSON record is malformed", e);
        }
    }
}
