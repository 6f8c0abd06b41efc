/*
 * Input stream that passes reads through from a FileInputStream unchanged and keeps the File it
 * came from, which getFile returns.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;

public final class FileStreamWrapper extends FilterInputStream implements FileHolder {
    public final File file;

    public FileStreamWrapper(FileInputStream fileInputStream, File file) {
        super(fileInputStream);
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
