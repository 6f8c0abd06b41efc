/*
 * Lets Glide's FileLoader read a local file as an InputStream: open makes a new FileInputStream,
 * close closes it, and getDataClass names the stream type.
 */
package unnamed;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens a file as a stream for Glide's FileLoader. */
public final class StreamOpener implements FileLoader.FileOpener<InputStream> {
    @Override
    public InputStream open(File file) throws FileNotFoundException {
        // A missing or unreadable file throws FileNotFoundException.
        return new FileInputStream(file);
    }

    @Override
    public void close(InputStream stream) throws IOException {
        stream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
