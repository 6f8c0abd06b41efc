package unnamed;

import com.bumptech.glide.load.Key;

/**
 * Told when the source stored under a key has been checked.
 */
public interface KeyValidator {
    void onValidation(Key key, DatabaseSource source);
}
