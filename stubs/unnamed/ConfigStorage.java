package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Remote Config's storage of fetched values: one JSON file, absent until values are saved. */
public final class ConfigStorage {
    public final File file;

    public ConfigStorage(File file) {
        this.file = file;
    }

    /** The stored values, or null when none were saved. */
    public final synchronized ConfigSnapshot2 read() throws IOException, JSONException {
        if (!file.exists()) {
            return null;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new ConfigSnapshot2(new JSONObject(text));
    }
}
