package unnamed;

import java.util.ArrayList;

public abstract class KeyframesParser {
   public static final ItemColumnBinding NAMES = ItemColumnBinding.of("");

   public static ArrayList parseKeyframes(JsonTokenReader reader, Result composition, float scale, ValueConverter valueConverter, boolean option) {
      ArrayList keyframes = new ArrayList();
      if(reader.peekToken() == 6) {
         composition.addWarning("Lottie doesn't support expressions.");
         return keyframes;
      } else {
         reader.beginObject();

         while(reader.hasNext()) {
            if(reader.selectName(NAMES) != 0) {
               reader.skipValue();
            } else if(reader.peekToken() == 1) {
               reader.beginArray();
               if(reader.peekToken() == 7) {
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
         setEndFrames(keyframes);
         return keyframes;
      }
   }

   public static void setEndFrames(ArrayList keyframes) {
      int size = keyframes.size();

      for(int index = 0; index < size - 1; ++index) {
         KeyframeStep current = (KeyframeStep)keyframes.get(index);
         int nextIndex = index + 1;
         KeyframeStep next = (KeyframeStep)keyframes.get(nextIndex);
         current.endFrame = next.startFrame;
         if(current.endValue == null && next.startValue != null) {
            Object startValue = next.startValue;
            current.endValue = startValue;
            if(current instanceof PathStep) {
               ((PathStep)current).rebuildPath();
            }
         }
      }

      KeyframeStep last = (KeyframeStep)keyframes.get(size - 1);
      if((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
         keyframes.remove(last);
      }

   }
}
