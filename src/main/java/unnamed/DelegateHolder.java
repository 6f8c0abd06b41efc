/*
 * Wraps one CrashCore reference that is fixed at construction.
 */
package unnamed;

public final class DelegateHolder {
   public final CrashCore delegate;

   public DelegateHolder(CrashCore delegate) {
      this.delegate = delegate;
   }
}
