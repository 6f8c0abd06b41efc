/*
 * A builder wrapper that exposes a generated message as its delegate. getDelegate returns the
 * superclass field defaultInstance, and clone hands back the result of cloneBuilder.
 */
package unnamed;

public final class CloneableWrapper extends MessageBuilder implements DelegateProvider {

   public CloneableWrapper(GeneratedMessageBase delegate) {
      super(delegate);
   }

   @Override
   public final GeneratedMessageBase getDelegate() {
      return this.defaultInstance;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }
}
