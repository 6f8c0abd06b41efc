package unnamed;

import es.cyrodor.hskdictionarylite.DictionaryApplication;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the progress answers of the server: a list {"items": [record, ...]} or one record.
 */
public final class ParserFile {
    public static final LogTag instance = new LogTag(ParserFile::new);

    public static ParserFile getInstance() {
        return (ParserFile) instance.getValue();
    }

    /** Adds each record of a list answer to out; an answer that is no list adds nothing. */
    public void parseProgressList(String body, List<Object> out) {
        try {
            JSONArray items = new JSONObject(body).optJSONArray("items");
            if (items == null) {
                return;
            }
            for (int i = 0; i < items.length(); i++) {
                JSONObject record = items.optJSONObject(i);
                if (record != null) {
                    out.add(new JsonBackedItem(record));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The record of the app appId among parsed records, or null. */
    public static JsonBackedItem findProgress(String appId, List<?> records) {
        for (Object record : records) {
            if (record instanceof JsonBackedItem && appId.equals(((JsonBackedItem) record).appId)) {
                return (JsonBackedItem) record;
            }
        }
        return null;
    }

    /**
     * The stored progress as one record: a record itself, or this app's record of a list answer
     * (its first when none names the app). Anything else gives an empty record.
     */
    public static JsonBackedItem parseProgress(String stored) {
        JSONObject json;
        try {
            json = new JSONObject(stored);
        } catch (JSONException e) {
            return new JsonBackedItem(new JSONObject());
        }
        JSONArray items = json.optJSONArray("items");
        if (items == null) {
            return new JsonBackedItem(json);
        }
        JSONObject first = null;
        for (int i = 0; i < items.length(); i++) {
            JSONObject record = items.optJSONObject(i);
            if (record == null) {
                continue;
            }
            if (first == null) {
                first = record;
            }
            if (record.optString("appId").equals(DictionaryApplication.appId)) {
                return new JsonBackedItem(record);
            }
        }
        return new JsonBackedItem(first != null ? first : new JSONObject());
    }

    /** One record, as the server answers a progress save; an unreadable answer is an empty record. */
    public static CloudPayload parseCloudPayload(String body) {
        try {
            return new CloudPayload(new JSONObject(body));
        } catch (JSONException e) {
            return new CloudPayload(new JSONObject());
        }
    }
}
