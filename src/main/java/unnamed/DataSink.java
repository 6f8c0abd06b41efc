package unnamed;

/**
 * The project's name for okio's Sink (as ByteSource is for its Source): where an exchange writes a
 * request body.
 */
public interface DataSink extends okio.Sink {
}
