/*
 * Holds a start and an end value and copies them into saved start and saved end slots, with the
 * layout direction deciding which value goes to which slot.
 */
package unnamed;

/** Data object for RTL origin support. */
public final class RelativeInsets {
   public int end;
   public boolean hasExplicitValues;
   public boolean isRtl;
   public int savedEnd;
   public int savedStart;
   public int start;
   public int explicitStart;
   public int explicitEnd;

   /**
    * Parameters come as (end, start). Integer.MIN_VALUE means "not given" and leaves the matching
    * saved slot unchanged. When RTL, start goes to savedStart and end to savedEnd. Otherwise the
    * two are swapped: setRelative(5, 8) with isRtl false gives savedStart 5 and savedEnd 8.
    */
   public final void setRelative(int end, int start) {
      this.end = end;
      this.start = start;
      this.hasExplicitValues = true;
      if(this.isRtl) {
         if(start != Integer.MIN_VALUE) {
            this.savedStart = start;
         }

         if(end != Integer.MIN_VALUE) {
            this.savedEnd = end;
         }
      } else {
         if(end != Integer.MIN_VALUE) {
            this.savedStart = end;
         }

         if(start != Integer.MIN_VALUE) {
            this.savedEnd = start;
         }
      }

   }
}
