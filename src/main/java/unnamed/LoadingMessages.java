package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Random;

/**
 * The messages a sync shows while it works. The list is built by the first export that needs it;
 * until then the default message is the first one.
 */
public final class LoadingMessages {
    /** The export's messages, once built. */
    public static List cachedMessages;

    private static final Random random = new Random();

    private LoadingMessages() {
    }

    /** One of the cached messages, at random, or the first message while none is cached. */
    public static String getDefaultMessage(Context context) {
        List messages = cachedMessages;
        if (messages == null || messages.isEmpty()) {
            return context.getString(2131711196);
        }
        return (String) messages.get(random.nextInt(messages.size()));
    }
}
