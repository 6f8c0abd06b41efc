/*
 * Handler callback that runs the QueuedTask carried by messages whose what is 1 and returns false
 * for every other message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ExecuteMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((QueuedTask) message.obj).execute();
        return true;
    }
}
