/*
 * Adapts a CodedInput to the Reader interface. Tags, varints and fixed-width values pass straight
 * through, while length-prefixed bytes are read here.
 */
package unnamed;

import java.io.IOException;

/** The Reader over a CodedInput; the input keeps it, so one input has one reader. */
public final class CodedInputReader implements Reader {
    public final CodedInput input;

    public CodedInputReader(CodedInput input) {
        this.input = input;
        // Registers itself on the input, replacing any reader set before.
        input.reader = this;
    }

    @Override
    public final int readTag() throws IOException {
        return this.input.readTag();
    }

    @Override
    public final long readVarint64() throws IOException {
        return this.input.readRawVarint64();
    }

    @Override
    public final long readFixed64() throws IOException {
        return this.input.readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() throws IOException {
        return this.input.readRawLittleEndian32();
    }

    @Override
    public final ByteChunk readBytes() throws IOException {
        int size = (int) this.input.readRawVarint64();
        // The length is a varint cast to int, so a large length can show up here as negative.
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // A zero length yields the shared empty chunk without reading or allocating.
        return size == 0 ? ByteChunk.EMPTY : new ArrayByteChunk(this.input.readRawBytes(size));
    }
}
