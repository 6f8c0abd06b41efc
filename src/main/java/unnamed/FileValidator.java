package unnamed;

import java.io.File;

import com.bumptech.glide.load.Options;

public interface FileValidator {
    /**
     * Writes the item to the file under the given options; false when it could not be written.
     */
    boolean encode(Object item, File file, Options options);
}
