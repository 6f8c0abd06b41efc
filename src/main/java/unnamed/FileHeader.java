/*
 * Holds a four-field header and stores it as a 24-byte file: two ints (version, flags), then two
 * longs (lastModified, byteCount), in DataOutputStream big-endian form. writeToFile writes exactly
 * those 24 bytes into a fresh file, and fromFile reads only the first 24 bytes back in the same
 * order. A header written and read back therefore compares equal, since equals and hashCode cover
 * all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int version;
    public final long byteCount;
    public final int flags;
    public final long lastModified;

    public static FileHeader fromFile(File file) throws IOException {
        try (DataInputStream dataIn = new DataInputStream(new FileInputStream(file))) {
            // Values are read in stream order, which matches the constructor's parameter order
            // (version, flags, lastModified, byteCount) rather than the field declaration order. A
            // file shorter than 24 bytes throws EOFException.
            return new FileHeader(dataIn.readInt(), dataIn.readInt(), dataIn.readLong(), dataIn.readLong());
        }
    }

    public FileHeader(int version, int flags, long lastModified, long byteCount) {
        this.version = version;
        this.flags = flags;
        this.lastModified = lastModified;
        this.byteCount = byteCount;
    }

    public final void writeToFile(File file) throws IOException {
        file.delete();
        try (DataOutputStream dataOut = new DataOutputStream(new FileOutputStream(file))) {
            dataOut.writeInt(this.version);
            dataOut.writeInt(this.flags);
            dataOut.writeLong(this.lastModified);
            dataOut.writeLong(this.byteCount);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader fileHeader = (FileHeader) obj;
        return this.flags == fileHeader.flags && this.lastModified == fileHeader.lastModified && this.version == fileHeader.version && this.byteCount == fileHeader.byteCount;
    }

    @Override
    public final int hashCode() {
        int i = this.flags;
        long j = this.lastModified;
        int i2 = this.version;
        long j2 = this.byteCount;
        return Objects.hash(Integer.valueOf(i), Long.valueOf(j), Integer.valueOf(i2), Long.valueOf(j2));
    }
}
