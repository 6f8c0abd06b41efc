package unnamed;

/**
 * Adds no behavior of its own; it only passes the service to BaseWrapper.
 */
public final class WrappedRequestHandler extends BaseWrapper {
   public WrappedRequestHandler(GeneratedMessageBase service) {
      super(service);
   }
}
