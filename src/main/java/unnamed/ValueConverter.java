package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public interface ValueConverter {
    Object convert(JsonReader animationState, float fraction);
}
