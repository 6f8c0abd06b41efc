/*
 * A byte sink that is also a WritableByteChannel; every write returns the sink so calls chain, and
 * getBuffer exposes its buffer.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface CodedOutput extends OutputSink, WritableByteChannel {
    CodedOutput write(byte[] source);

    CodedOutput writeByte(int value);

    CodedOutput writeBytes(ByteString value);

    CodedOutput writeInt(int value);

    CodedOutput writeLong(long value);

    CodedOutput writeShort(int value);

    CodedOutput writeString(String value);

    Buffer2 getBuffer();

    @Override
    void flush();
}
