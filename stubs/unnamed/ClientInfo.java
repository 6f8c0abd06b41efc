package unnamed;

/** Stand-in for the transport's Android client info: the model type its encoders take; the fields live in the value class. */
public abstract class ClientInfo {
}
