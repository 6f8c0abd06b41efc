package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the purchase-request entries stored under KEY_SESSION_ENTRIES: a JSON array of objects
 * {"identifier": installation id, "productId", "time": millis of the request}.
 */
public final class EntryParser {
    public static final LogTag instance = new LogTag(EntryParser::new);

    /** The entries as JSONObjects; null when nothing is stored or the text is no JSON array. */
    public static List parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            ArrayList entries = new ArrayList(array.length());
            for (int i = 0; i < array.length(); i++) {
                entries.add(array.getJSONObject(i));
            }
            return entries;
        } catch (JSONException e) {
            return null;
        }
    }
}
