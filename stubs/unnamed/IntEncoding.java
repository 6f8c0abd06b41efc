package unnamed;

/** Stand-in for Firebase encoders' Protobuf.IntEncoding: how a protobuf int field is written. */
public enum IntEncoding {
    DEFAULT
}
