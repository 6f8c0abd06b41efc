/*
 * Output stream that passes writes through to a FileOutputStream and remembers which File it
 * writes, so a holder can ask for that file later.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;

public final class FileStream extends FilterOutputStream implements FileHolder {
   public final FileOutputStream stream;
   public final File file;

   @Override
   public final File getFile() {
      return this.file;
   }

   public FileStream(FileOutputStream stream, File file) {
      super(stream);
      this.stream = stream;
      this.file = file;
   }
}
