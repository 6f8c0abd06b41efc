package unnamed;

/** Stand-in for the transport factory: gives the transport of a name and encoding. */
public interface EncoderProvider {
    TransportImpl createEncoder(String name, Encoding encoding, PayloadTransformer transformer);
}
