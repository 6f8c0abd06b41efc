package unnamed;

import java.io.File;

/**
 * A stream that knows the file it reads or writes.
 */
public interface FileHolder {
    File getFile();
}
