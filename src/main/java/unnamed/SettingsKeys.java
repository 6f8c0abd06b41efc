/*
 * Prebuilt five-name key set for matching fields with Lottie's JSON reader.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SettingsKeys {
    public static final JsonReader.Options KEYS;

    static {
        KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
    }
}
