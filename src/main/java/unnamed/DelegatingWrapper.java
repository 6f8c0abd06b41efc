/*
 * A StatusSource that passes each of its six calls straight to the wrapped StatusSource stored by
 * ForwardingBase and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper extends ForwardingBase
  implements StatusSource {

    @Override
    public final boolean isReady() {
      // Every method casts wrapped back to StatusSource, so it must stay a StatusSource for the
      // wrapper's whole lifetime.
      return (((StatusSource) wrapped).isReady());
    }


    @Override
    public final StateInfo getState() {
      return  (((StatusSource) wrapped).getState());
    }

    @Override
    public final boolean isActive() {
      return (((StatusSource) wrapped).isActive());
    }

    @Override
    public final SourceInfo getSource() {
      return  (((StatusSource) wrapped).getSource());
    }

    @Override
    public final boolean isEnabled() {
      return (((StatusSource) wrapped).isEnabled());
    }

    @Override
    public final ConfigInfo getConfig() {
      return  (((StatusSource) wrapped).getConfig());
    }

    public DelegatingWrapper(StatusSource wrapped) {
      super(wrapped);
    }

}
