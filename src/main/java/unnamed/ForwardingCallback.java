package unnamed;

/**
 * Forwards each listener it is given to a {@link ViewActionDispatcher}.
 */
public final class ForwardingCallback extends ListenerCallback {

  public final ViewActionDispatcher delegate;

  public ForwardingCallback(ViewActionDispatcher delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void dispatch(Listener dispatcher) {
    delegate.apply(dispatcher);
  }
}
