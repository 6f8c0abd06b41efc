package unnamed;

import java.util.ArrayList;

/**
 * Callback with a completion hook and a send hook that takes an index and a channel list.
 */
public interface ResultCallback3 {
    void onComplete(ItemColumnBinding loginState, Object obj);

    void onSend(ChannelEndpoint flowCollector, int index, ArrayList channels, ChannelEndpoint senderScope);
}
