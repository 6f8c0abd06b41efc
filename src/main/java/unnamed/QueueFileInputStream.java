/*
 * Streams one record's bytes from a CircularFile. Reading starts 4 bytes past the range's position
 * and stops after the range's length. Every position passes through wrapIndex, so reads wrap
 * around the file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueFileInputStream extends InputStream {
   public int remaining;
   public int readPosition;
   public final CircularFile file;

   public QueueFileInputStream(CircularFile file, PositionRange range) {
      this.file = file;
      this.readPosition = file.wrapIndex(range.position + 4);
      this.remaining = range.length;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      // (offset | length) < 0 catches a negative value in either argument with a single test.
      if((offset | length) < 0 || length > buffer.length - offset) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         int remaining = this.remaining;
         if(remaining <= 0) {
            return -1;
         } else {
            // Reads are capped at what is left: with 10 bytes remaining, a request for 16 returns
            // 10, and the next call returns -1.
            if(length > remaining) {
               length = remaining;
            }

            CircularFile file = this.file;
            file.readInto(this.readPosition, buffer, offset, length);
            this.readPosition = file.wrapIndex(this.readPosition + length);
            this.remaining -= length;
            return length;
         }
      }
   }

   @Override
   public final int read() throws IOException {
      CircularFile file = this.file;
      RandomAccessFile raf = file.raf;
      // Single-byte reads seek the file's RandomAccessFile directly, then move forward by one
      // through wrapIndex.
      if(this.remaining == 0) {
         return -1;
      } else {
         raf.seek((long)this.readPosition);
         int value = raf.read();
         this.readPosition = file.wrapIndex(this.readPosition + 1);
         --this.remaining;
         return value;
      }
   }
}
