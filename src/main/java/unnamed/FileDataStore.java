package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.coroutines.Continuation;

/**
 * Data kept in one file; read returns the file's bytes, or no bytes while the file does not
 * exist yet.
 */
public final class FileDataStore {
    public final File file;

    public FileDataStore(File file) {
        this.file = file;
    }

    public static Object read(FileDataStore store, Continuation continuation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(store.file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (FileNotFoundException e) {
            return new byte[0];
        } catch (IOException e) {
            throw new RuntimeException("Unable to read " + store.file, e);
        }
        return out.toByteArray();
    }
}
