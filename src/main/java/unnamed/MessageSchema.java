package unnamed;

import java.io.IOException;

/** Operations for merging, reading and writing messages of one type. */
public interface MessageSchema<T> {

    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    boolean isInitialized(T message);

    c41 getUnknownFields();

    int getSerializedSize(c41 unknownFields);

    /**
     * Reading and writing both declare IOException, so callers must handle failures coming from
     * the reader or writer.
     */
    void readFrom(T message, Reader reader, sq0 extensionRegistry) throws IOException;

    int getSerializedSizeLite(c41 unknownFields);

    boolean equalsUnknownFields(c41 a, c41 b);

    void writeTo(T message, DecorViewWrapper writer) throws IOException;
}
