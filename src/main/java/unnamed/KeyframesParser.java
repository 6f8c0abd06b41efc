/*
 * Reads one animated Lottie property from a JSON object into a list of keyframes, then links each
 * keyframe to the one after it. Only the name matched by NAMES is read, and any other name is
 * skipped. That value may be a single keyframe, an array that starts with a number, or an array of
 * keyframe entries. A string in place of the object counts as an expression, which is unsupported,
 * so a warning goes to the composition and an empty list is returned.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.PathKeyframe;

import java.io.IOException;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public abstract class KeyframesParser {
   public static final JsonReader.Options NAMES = JsonReader.Options.of("");

   public static ArrayList parseKeyframes(JsonReader reader, LottieComposition composition, float scale, ValueConverter valueConverter, boolean option) throws IOException {
      ArrayList keyframes = new ArrayList();
      if(reader.peek() == JsonReader.Token.STRING) {
         composition.addWarning("Lottie doesn't support expressions.");
         return keyframes;
      } else {
         reader.beginObject();

         while(reader.hasNext()) {
            if(reader.selectName(NAMES) != 0) {
               reader.skipValue();
            } else if(reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
               reader.beginArray();
               // An array that starts with a number is itself one value, such as [1, 2], and is
               // parsed as a single keyframe with false passed. Any other array is read element by
               // element, passing true for each.
               if(reader.peek() == JsonReader.Token.NUMBER) {
                  keyframes.add(Interpolators.parseKeyframe(reader, composition, scale, valueConverter, false, option));
               } else {
                  while(reader.hasNext()) {
                     keyframes.add(Interpolators.parseKeyframe(reader, composition, scale, valueConverter, true, option));
                  }
               }

               reader.endArray();
            } else {
               keyframes.add(Interpolators.parseKeyframe(reader, composition, scale, valueConverter, false, option));
            }
         }

         reader.endObject();
         // Linking needs the complete list, so it runs only after the object has been fully
         // consumed.
         setEndFrames(keyframes);
         return keyframes;
      }
   }

   /**
    * For each adjacent pair, the earlier keyframe ends where the next one starts. If the earlier
    * keyframe has no end value, it takes the next keyframe's start value, and a path keyframe then
    * rebuilds its path. Keyframes starting at frames 0, 10 and 20 get end frames 10 and 20, and
    * the last keyframe keeps its own end frame.
    */
   public static void setEndFrames(ArrayList keyframes) {
      int size = keyframes.size();

      for(int index = 0; index < size - 1; ++index) {
         Keyframe current = (Keyframe)keyframes.get(index);
         int nextIndex = index + 1;
         Keyframe next = (Keyframe)keyframes.get(nextIndex);
         current.endFrame = next.startFrame;
         if(current.endValue == null && next.startValue != null) {
            Object startValue = next.startValue;
            current.endValue = startValue;
            if(current instanceof PathKeyframe) {
               ((PathKeyframe)current).createPath();
            }
         }
      }

      Keyframe last = (Keyframe)keyframes.get(size - 1);
      // An incomplete last keyframe is dropped only while others remain, so a list with one
      // incomplete keyframe keeps it.
      if((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
         keyframes.remove(last);
      }

   }
}
