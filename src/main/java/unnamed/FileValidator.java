package unnamed;

import java.io.File;

public interface FileValidator {
    /**
     * Decides whether the file is acceptable for the item under the given options.
     */
    boolean isValid(Object item, File file, OptionSet options);
}
