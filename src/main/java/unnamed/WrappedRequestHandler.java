package unnamed;

/**
 * Adds no behavior of its own; it only passes the service to MessageBuilder.
 */
public final class WrappedRequestHandler extends MessageBuilder {
   public WrappedRequestHandler(GeneratedMessageBase service) {
      super(service);
   }
}
