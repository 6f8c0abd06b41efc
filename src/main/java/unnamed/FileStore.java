package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

/**
 * A store of cached files by key. Dispatcher is the empty one: it holds no files.
 */
public interface FileStore {
    File getFile(Key key);

    void clear();
}
