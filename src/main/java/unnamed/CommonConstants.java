/*
 * Holds a shared zero constant assigned in a static initializer.
 */
package unnamed;

public abstract class CommonConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      int flag = RuntimeFlags.VALUE;
   }
}
