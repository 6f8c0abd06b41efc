/*
 * Callback contract with a completion hook that takes a binding and a value, and a send hook that
 * takes two channels, an index and a list.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.channels.SendChannel;

public interface ResultCallback3 {
    void onComplete(ItemColumnBinding loginState, Object obj);

    void onSend(SendChannel flowCollector, int index, ArrayList channels, SendChannel senderScope);
}
