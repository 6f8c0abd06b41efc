/*
 * Reads a whole asset as UTF-8 text and parses it as one JSON object, checking its optional type.
 * readAsset and loadAssetJson turn read failures into unchecked exceptions but let JSON errors
 * through as JSONException. The list helpers copy JSONArray elements into Java lists.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the JSON datasets shipped under assets/. A dataset may name its kind in a top-level
 * "type" field; when it does, it must be the kind the caller expects.
 */
public final class JsonAssets {
    private JsonAssets() {
    }

    public static JSONObject load(Context context, String path, String type) throws IOException, JSONException {
        JSONObject root = new JSONObject(readText(context, path));
        // A dataset with no "type" passes for any expected kind. One whose type differs, for
        // example "quiz" when "deck" is asked for, fails instead of being returned.
        if (root.has("type") && !root.getString("type").equals(type)) {
            throw new JSONException("Dataset " + path + " holds " + root.getString("type") + ", not " + type);
        }
        return root;
    }

    public static JSONObject readAsset(Context context, String path, String type) throws JSONException {
        try {
            return load(context, path, type);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an IllegalStateException that names the path.
            // Parse and type errors still arrive as JSONException.
            throw new IllegalStateException("Cannot read dataset " + path, e);
        }
    }

    /**
     * Forwards to readAsset, so it has the same result and the same exceptions.
     */
    public static JSONObject loadAssetJson(Context context, String path, String type) throws JSONException {
        return readAsset(context, path, type);
    }

    static String readText(Context context, String path) throws IOException {
        // try-with-resources closes the asset stream whether reading succeeds or throws.
        try (InputStream input = context.getAssets().open(path)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // The bytes are decoded once, after all of them are read, so a multi-byte character
            // split across two 8192-byte reads still decodes correctly.
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static List<Object> toList(JSONArray array) throws JSONException {
        ArrayList<Object> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // get keeps each element as org.json holds it: a nested JSONObject or JSONArray, a
            // String, a number, or JSONObject.NULL.
            list.add(array.get(i));
        }
        return list;
    }

    public static List<JSONObject> toObjectList(JSONArray array) throws JSONException {
        ArrayList<JSONObject> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws on any element that is not an object, so one bad element fails
            // the whole copy.
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    /** The strings of item's array field key; empty when the field is missing. */
    public static ArrayList<String> stringList(String key, JSONObject item) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        // optJSONArray returns null both for a missing key and for a value that is not an array,
        // so both cases give an empty list.
        JSONArray array = item.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }
}
