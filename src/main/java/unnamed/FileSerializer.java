/*
 * Contract for reading a value of a reported type from a file and persisting values.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSerializer {
   Class getType();

   Object read(File file) throws FileNotFoundException;

   void write(Object value) throws IOException;
}
