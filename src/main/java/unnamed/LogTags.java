package unnamed;

import androidx.work.Logger;

public abstract class LogTags {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    /** A WorkManager log tag for the given name. */
    public static String create(String name) {
        return Logger.tagWithPrefix(name);
    }
}
