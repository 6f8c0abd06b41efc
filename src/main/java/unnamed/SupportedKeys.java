/*
 * Holds precomputed key names for matching fields in a Lottie JSON reader.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SupportedKeys {
   public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "hd", "it");
}
