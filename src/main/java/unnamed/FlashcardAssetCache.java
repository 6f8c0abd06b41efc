package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * The flashcard asset datasets already read, by asset path, and the parser of their overrides.
 * An override maps a word id to the drawable name its card shows instead of its own asset name.
 */
public final class FlashcardAssetCache {
    /** The dataset of the levels without an asset file: no overrides. */
    public static final FlashcardAssetDataset defaultDataset = new FlashcardAssetDataset(Collections.emptyMap());
    /** Asset path -> FlashcardAssetDataset; FlashcardData locks it while reading or filling it. */
    public static final HashMap cache = new HashMap();

    private FlashcardAssetCache() {
    }

    /** {"<word id>": "<drawable name>", ...} as a map from Integer id to name. */
    public static HashMap parseOverrides(String path, JSONObject overrides) {
        HashMap<Integer, String> map = new HashMap<>();
        Iterator<String> keys = overrides.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Integer id = StringsKt.toIntOrNull(key);
            if (id == null) {
                throw new IllegalArgumentException("Invalid word id " + key + " in the overrides of " + path);
            }
            map.put(id, overrides.optString(key, ""));
        }
        return map;
    }
}
