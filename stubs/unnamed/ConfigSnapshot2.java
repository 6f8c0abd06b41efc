package unnamed;

import org.json.JSONObject;

/** Stand-in for Remote Config's stored values: the JSON they were saved as. */
public final class ConfigSnapshot2 {
    public final JSONObject json;

    public ConfigSnapshot2(JSONObject json) {
        this.json = json;
    }
}
