/*
 * Is a CloudPayload built from a JSON object, with a mutable name field.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonBackedItem extends CloudPayload {
    public String name;

    public JsonBackedItem(JSONObject loadedJson) {
        super(loadedJson);
    }
}
