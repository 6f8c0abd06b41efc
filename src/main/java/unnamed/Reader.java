package unnamed;

import java.io.IOException;

/** Reads the fields of a message one value at a time; readTag gives 0 at the end of the input. */
public interface Reader {
    int readTag() throws IOException;

    long readVarint64() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    ByteChunk readBytes() throws IOException;
}
