/*
 * Turns the next value of a Lottie JsonReader into an object, using a float.
 */
package unnamed;

import java.io.IOException;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueConverter {
    Object convert(JsonReader animationState, float fraction) throws IOException;
}
