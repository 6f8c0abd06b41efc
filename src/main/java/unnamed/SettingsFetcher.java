package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Fetches settings; fetch may suspend and resume continuation later.
 */
public interface SettingsFetcher {
    Object fetch(Object headers, Object callback, Continuation continuation);
}
