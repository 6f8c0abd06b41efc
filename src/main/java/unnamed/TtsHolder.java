package unnamed;

import android.speech.tts.TextToSpeech;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one text-to-speech engine the screens share: made by the first screen that speaks, with a
 * TtsInitListener that speaks its first text, and shut down when the app's screens go. Also reads
 * the parts of server replies that the sync code looks at.
 */
public class TtsHolder {
    public static TextToSpeech tts;

    /** Subclasses are listeners that share this base (an animation's visibility and group tasks). */
    public TtsHolder() {
    }

    /** An animation listener's calls: the base does nothing, the listening subclasses override them. */
    public void onStart() {
    }

    public void onEnd() {
    }

    public void onCancel() {
    }

    /** An emoji data loader's outcome: the loaded data, or why loading failed (overridden as above). */
    public void onSuccess(InformationPageBinding loaded) {
    }

    public void onFailure(Throwable error) {
    }

    /** A task already completed with the given value. */
    public static Flow forResult(Object value) {
        Flow task = new Flow();
        task.trySetResult(value);
        return task;
    }

    /** The "items" array of a server reply. */
    public static JSONArray getItems(JSONObject reply) throws JSONException {
        return reply.getJSONArray("items");
    }

    /** Reads key as text; a reply without it is accepted, so the field stays optional. */
    public static void validateKey(String key, JSONObject json) {
        try {
            json.getString(key);
        } catch (JSONException missing) {
            // An absent or non-text value is left to the record's defaults.
        }
    }
}
