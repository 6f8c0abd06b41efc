/*
 * Holds prebuilt Lottie JSON reader option sets that match the keys "ef", "ty" and "v".
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {
    public static final JsonReader.Options efKey = JsonReader.Options.of("ef");
    public static final JsonReader.Options typeKeys = JsonReader.Options.of(new String[]{"ty", "v"});
}
