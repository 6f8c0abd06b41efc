/*
 * Abstract MessageBase subclass built with zero, exposing NO_FLAGS equal to zero.
 */
package unnamed;

public abstract class BaseEnumSet extends MessageBase implements MessageContract {
   public static final int NO_FLAGS;

   static {
      NO_FLAGS = 0;
   }

   protected BaseEnumSet() {
      super(0);
   }
}
