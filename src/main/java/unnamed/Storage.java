package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The metadata files of crash-report sessions: user data, custom keys and rollout state, as JSON
 * in each session's folder.
 */
public final class Storage {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final SessionFileStore fileStore;

    public Storage(SessionFileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Writes the session's custom keys ("keys", or "internal-keys") as one JSON object. */
    public void writeAttributes(String sessionId, Map attrs, boolean internal) {
        File file = fileStore.getFile(sessionId, internal ? "internal-keys" : "keys");
        BufferedWriter writer = null;
        try {
            String json = new JSONObject(attrs).toString();
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET));
            writer.write(json);
            writer.flush();
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            deleteFile(file);
        } finally {
            DescriptorKind.closeQuietly(writer, "Failed to close key/value metadata file.");
        }
    }

    /** An empty state leaves no file: an older one is deleted, and that is logged. */
    public static void logEmptyState(File file, String message) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", message);
        }
    }

    /** {"rollouts":[{"rolloutId":..,"variantId":..},...]} */
    public static String encodeRollouts(List rollouts) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : rollouts) {
            RolloutVariant rollout = (RolloutVariant) item;
            JSONObject json = new JSONObject();
            json.put("rolloutId", rollout.rolloutId);
            json.put("variantId", rollout.variantId);
            array.put(json);
        }
        JSONObject root = new JSONObject();
        root.put("rollouts", array);
        return root.toString();
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}
