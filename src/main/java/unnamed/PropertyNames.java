/*
 * Names the JSON keys matched, by position, when reading these objects.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyNames {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
