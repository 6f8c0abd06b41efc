package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Stand-in for Crashlytics' queue file: a file of records after a 16-byte header, used as a ring,
 * so a record may wrap from the end of the file back to just after the header.
 */
public final class CircularFile {
    public static final int HEADER_LENGTH = 16;
    public final RandomAccessFile raf;
    public final int fileLength;

    public CircularFile(RandomAccessFile raf) throws IOException {
        this.raf = raf;
        this.fileLength = (int) raf.length();
    }

    /** The file position of position, wrapped past the end of the file. */
    public final int wrapIndex(int position) {
        return position < this.fileLength ? position : HEADER_LENGTH + position - this.fileLength;
    }

    /** Reads count bytes from position, continuing after the header when the file end is reached. */
    public final void readInto(int position, byte[] buffer, int offset, int count) throws IOException {
        int start = wrapIndex(position);
        int fileLength = this.fileLength;
        if (start + count <= fileLength) {
            this.raf.seek(start);
            this.raf.readFully(buffer, offset, count);
            return;
        }
        int beforeEnd = fileLength - start;
        this.raf.seek(start);
        this.raf.readFully(buffer, offset, beforeEnd);
        this.raf.seek(HEADER_LENGTH);
        this.raf.readFully(buffer, offset + beforeEnd, count - beforeEnd);
    }
}
