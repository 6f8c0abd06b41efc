package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The HSK 2021 to 2026 id migration index of the single-level editions (appVersion 1 to 6), read
 * once from datasets/chinese/migration/hsk_2021_2026_ids.json:
 * {"globalWords": {old: new}, "levels": {"hsk1": {"words": {...}, "sentences": {...},
 * "starredWords": {...}}}}. An edition that ships no index gets an empty one, so its progress is
 * left as it is.
 */
public final class IndexCache {
    public static final IndexCache INSTANCE = new IndexCache();
    public static final String PATH = "datasets/chinese/migration/hsk_2021_2026_ids.json";
    public static CharacterIndex cachedIndex;

    /** Ids that keep their number across the migration (the extra word blocks). */
    public static boolean matches(int id) {
        return CoreUtils.isInFirstVersionRange(id);
    }

    public CharacterIndex load(Context context) {
        LinkedHashMap levels = new LinkedHashMap();
        JSONObject root;
        try {
            root = JsonAssets.load(context, PATH, "migration");
        } catch (IOException | JSONException e) {
            return new CharacterIndex(levels, new LinkedHashMap());
        }
        JSONObject levelsJson = root.optJSONObject("levels");
        if (levelsJson != null) {
            for (Iterator<String> names = levelsJson.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject level = levelsJson.optJSONObject(name);
                levels.put(name, new LevelIndex(idMap(level.optJSONObject("words")), idMap(level.optJSONObject("sentences")),
                        idMap(level.optJSONObject("starredWords"))));
            }
        }
        return new CharacterIndex(levels, idMap(root.optJSONObject("globalWords")));
    }

    // {"12": 340} -> 12 -> 340, keyed by Integer as the migration looks ids up.
    private static LinkedHashMap idMap(JSONObject json) {
        LinkedHashMap map = new LinkedHashMap();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(Integer.valueOf(key), json.optInt(key));
            }
        }
        return map;
    }
}
