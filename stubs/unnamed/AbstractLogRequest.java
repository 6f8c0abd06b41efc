package unnamed;

/** Stand-in for the transport's log request: the model type its encoders take; the fields live in the value class. */
public abstract class AbstractLogRequest {
}
