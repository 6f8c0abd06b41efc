package unnamed;

public final class CloneableWrapper extends MessageBuilder implements DelegateProvider {

   public CloneableWrapper(Message delegate) {
      super(delegate);
   }

   @Override
   public final Message getDelegate() {
      return this.delegate;
   }

   /**
    * Returns the builder's own copy, not a field copy made by Object.clone.
    */
   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }
}
