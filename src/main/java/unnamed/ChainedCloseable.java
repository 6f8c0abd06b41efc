/*
 * Closes two Resettable objects in order, first then second, and closes second even when closing
 * first throws.
 */
package unnamed;

public final class ChainedCloseable extends Resettable {
   public final Resettable first;
   public final Resettable second;

   public ChainedCloseable(Resettable first, Resettable second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void close() {
      Resettable second = this.second;
      try {
         first.close();
      } finally {
         second.close();
      }
   }
}
