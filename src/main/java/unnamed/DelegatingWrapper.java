package unnamed;

public final class DelegatingWrapper extends ForwardingBase
  implements StatusSource {

    @Override
    public final boolean isReady() {
      return (((StatusProvider) wrapped).isReady());
    }


    @Override
    public final StateInfo getState() {
      return  (((StatusProvider) wrapped).getState());
    }

    @Override
    public final boolean isActive() {
      return (((StatusProvider) wrapped).isActive());
    }

    @Override
    public final SourceInfo getSource() {
      return  (((StatusProvider) wrapped).getSource());
    }

    @Override
    public final boolean isEnabled() {
      return (((StatusProvider) wrapped).isEnabled());
    }

    @Override
    public final ConfigInfo getConfig() {
      return  (((StatusProvider) wrapped).getConfig());
    }

    public DelegatingWrapper(WrappedInstance wrapped) {
      super(wrapped);
    }

}
