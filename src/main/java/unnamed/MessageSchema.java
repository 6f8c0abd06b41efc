/*
 * Declares the per-type work a schema carries out: merging one message into another, freezing,
 * initialization checks, parsing from a Reader with a registry, sizing and comparing unknown
 * fields, and writing to an OutputWriter.
 */
package unnamed;

import java.io.IOException;

/** Operations for merging, reading and writing messages of one type. */
public interface MessageSchema<T> {

    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    boolean isInitialized(T message);

    UnknownFields getUnknownFields();

    int getSerializedSize(UnknownFields unknownFields);

    void readFrom(T message, Reader reader, InstanceHolder extensionRegistry) throws IOException;

    int getSerializedSizeLite(UnknownFields unknownFields);

    boolean equalsUnknownFields(UnknownFields a, UnknownFields b);

    void writeTo(T message, OutputWriter writer) throws IOException;
}
