/*
 * Holds a list of items with first and last timestamps, both 0 until set.
 */
package unnamed;

import java.util.ArrayList;

public final class TimingBuffer {
   public final ArrayList items;
   public long firstTimestamp;
   public long lastTimestamp;

   public TimingBuffer() {
      this.items = new ArrayList<>();
      this.firstTimestamp = 0L;
      this.lastTimestamp = 0L;
   }
}
