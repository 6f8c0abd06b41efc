package unnamed;

/**
 * Holds one Delegate. The reference is final and never replaced.
 */
public final class DelegateHolder {
   public final Delegate delegate;

   public DelegateHolder(Delegate delegate) {
      this.delegate = delegate;
   }
}
