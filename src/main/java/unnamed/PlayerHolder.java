/*
 * Shared Supplier that builds one Builder up front, wraps it in a LazyHolder and returns the
 * holder's value from get.
 */
package unnamed;

import java.util.function.Supplier;

public final class PlayerHolder implements Supplier {
   public static final PlayerHolder INSTANCE = new PlayerHolder();
   public final LazyHolder holder;

   public PlayerHolder() {
      Builder builder = new Builder();
      this.holder = new LazyHolder(builder);
   }

   public final Builder get() {
      return (Builder)this.holder.value;
   }
}
