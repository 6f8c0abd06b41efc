package unnamed;

/** Stand-in for the transport's request context: the model type its encoders take; the fields live in the value class. */
public abstract class RequestContext {
}
