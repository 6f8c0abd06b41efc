/*
 * Reads a versioned record from a CodedInputStream: a version value, a second value that is read
 * and discarded, a ProgressRecord, and then a deflate-compressed FlagSet, which are paired in an
 * immutable holder. The boolean argument picks where the compressed bytes come from: an embedded
 * field streamed through the inflater, or one byte array given to the inflater all at once. The
 * InflaterHolder owns the Inflater for a single parse; the inflater is reset once the FlagSet is
 * read, and the holder is closed on both the success and failure paths.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class CompressedFlags {
    /**
     * Holds an empty FlagSet and the default ProgressRecord, for callers that need a value without
     * parsing.
     */
    public static final CompressedFlags EMPTY = new CompressedFlags(FlagSet.EMPTY, ProgressRecord.getDefaultInstance());
    public final FlagSet flags;
    public final ProgressRecord registry;

    public CompressedFlags(FlagSet flagSet, ProgressRecord progressRecord) {
        // getClass() throws NullPointerException on a null flagSet, so flags is never null;
        // registry is not checked.
        flagSet.getClass();
        this.flags = flagSet;
        this.registry = progressRecord;
    }

    public static CompressedFlags parse(CodedInputStream codedInputStream, boolean z) throws IOException {
        FlagSet flagSet;
        int version = codedInputStream.C();
        // Only values up to 1 are parsed, negatives included; anything above 1 falls through to
        // the exception at the end.
        if (version <= 1) {
            codedInputStream.C();
            int limit = codedInputStream.a(codedInputStream.A());
            ExtensionRegistryLite registryHolder = ExtensionRegistryLite.a;
            int runtimeFlag = sq3.a;
            ProgressRecord progressRecord = ProgressRecord.parseFrom(codedInputStream, ExtensionRegistryLite.b);
            codedInputStream.b(limit);
            InflaterHolder inflaterHolder = new InflaterHolder();
            Inflater inflater = (Inflater) inflaterHolder.inflater;
            try {
                if (z) {
                    // Compressed blob is embedded as a length-delimited field
                    int blobLimit = codedInputStream.a(codedInputStream.A());
                    int bytesUntilLimit = codedInputStream.c();
                    // Worked example: 10000 bytes left gives a 4096 buffer and 300 left gives 300;
                    // a negative count falls back to 4096.
                    int bufferSize = bytesUntilLimit < 0 ? 4096 : Math.min(bytesUntilLimit, 4096);
                    try {
                        BlobInputStream blobStream = new BlobInputStream(inflaterHolder, codedInputStream);
                        flagSet = FlagSet.parse(CodedInputStream.h(new InflaterInputStream(blobStream, inflater, bufferSize), 4096));
                    } finally {
                        // Resetting in finally leaves the inflater reusable even when
                        // FlagSet.parse throws.
                        inflater.reset();
                    }
                    // The FlagSet must consume the whole embedded field; a leftover byte is
                    // rejected rather than skipped.
                    if (codedInputStream.c() != 0) {
                        throw new InvalidProtocolBufferException("Unexpected bytes remaining after FlagsBlob parsing.");
                    }
                    codedInputStream.b(blobLimit);
                } else {
                    // Here the inflater gets its whole input up front, and BlobInputStream is
                    // built from the holder alone, not from the coded stream.
                    inflater.setInput(codedInputStream.z());
                    try {
                        flagSet = FlagSet.parse(CodedInputStream.h(new BlobInputStream(inflaterHolder, 1), 4096));
                    } finally {
                        inflater.reset();
                    }
                }
            } catch (Throwable th) {
                // The holder is closed on failure too; a close error is attached as suppressed, so
                // the original exception is the one that propagates.
                try {
                    inflaterHolder.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            inflaterHolder.close();
            return new CompressedFlags(flagSet, progressRecord);
        }
        throw new InvalidProtocolBufferException("Unsupported version: " + version + ". Current version is: 1");
    }
}
