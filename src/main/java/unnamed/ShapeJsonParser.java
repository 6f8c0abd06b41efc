/*
 * Static helpers that read colors, points, point lists and floats from an animation JSON stream.
 * parsePoints drives parsePoint for each nested array. parsePoint and parseFloat accept several
 * token shapes, warning and falling back when the shape is unknown.
 */
package unnamed;

import java.io.IOException;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class ShapeJsonParser {
   public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

   /**
    * Reads three channels in the range 0 to 1 and truncates each times 255, so 0.5 becomes 127.
    * Further elements, such as a fourth channel, are skipped, and alpha is always 255.
    */
   public static int parseColor(JsonReader reader) throws IOException {
      reader.beginArray();
      int r = (int)(reader.nextDouble() * 255.0);
      int g = (int)(reader.nextDouble() * 255.0);
      int b = (int)(reader.nextDouble() * 255.0);

      while (reader.hasNext()) {
         reader.skipValue();
      }

      reader.endArray();
      int a = 255;
      return Color.argb(a, r, g, b);
   }

   public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
      // Ordinals 0, 2 and 6 are the begin-array, begin-object and number tokens, matching what
      // each branch reads.
      switch (reader.peek().ordinal()) {
         case 0:
            {
               reader.beginArray();
               float x = (float)reader.nextDouble();
               float y = (float)reader.nextDouble();

               while (reader.peek() != JsonReader.Token.END_ARRAY) {
                  reader.skipValue();
               }

               reader.endArray();
               // Scale multiplies both coordinates, so [2, 3] with scale 1.5 gives (3.0, 4.5).
               return new PointF(x * scale, y * scale);
            }
         default:
            Logger2.warn("Unknown point starts with ".concat(String.valueOf(reader.peek())));
            // The unknown token is left unconsumed and null is returned.
            return null;
         case 2:
            {
               reader.beginObject();
               float x = 0.0F;
               // A missing x or y key leaves that coordinate at 0, and unknown keys are skipped.
               float y = 0.0F;

               while (reader.hasNext()) {
                  switch (reader.selectName(POINT_KEYS)) {
                     case 0:
                        x = parseFloat(reader);
                        break;
                     case 1:
                        y = parseFloat(reader);
                        break;
                     default:
                        reader.skipName();
                        reader.skipValue();
                  }
               }

               reader.endObject();
               return new PointF(x * scale, y * scale);
            }
         case 6:
            {
               // Reads two bare numbers from an array the caller has already opened, as
               // parsePoints does, and leaves the closing bracket to the caller.
               float x = (float)reader.nextDouble();
               float y = (float)reader.nextDouble();

               while (reader.hasNext()) {
                  reader.skipValue();
               }

               return new PointF(x * scale, y * scale);
            }
      }
   }

   public static ArrayList parsePoints(JsonReader reader, float scale) throws IOException {
      ArrayList points = new ArrayList<>();
      reader.beginArray();

      // Stops at the first element that is not an array, then expects the outer array to close. An
      // empty outer array gives an empty list.
      while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
         reader.beginArray();
         points.add(parsePoint(reader, scale));
         reader.endArray();
      }

      reader.endArray();
      return points;
   }

   public static float parseFloat(JsonReader reader) throws IOException {
      JsonReader.Token token = reader.peek();
      switch (token.ordinal()) {
         case 0:
            {
               // The array form keeps only its first number, so [7, 8] yields 7.
               reader.beginArray();
               float value = (float)reader.nextDouble();

               while (reader.hasNext()) {
                  reader.skipValue();
               }

               reader.endArray();
               return value;
            }
         case 6:
            return (float)reader.nextDouble();
         default:
            // Any other token is left unconsumed and 0 is returned.
            Logger2.warn("Unknown value for token of type ".concat(String.valueOf(token)));
            return 0.0F;
      }
   }
}
