/*
 * Callback that writes one field, identified by fieldNumber, to the given stream and may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {
   void writeField(QueueFileInputStream output, int fieldNumber) throws IOException;
}
