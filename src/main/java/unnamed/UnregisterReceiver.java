/*
 * A one-shot broadcast receiver. On its first broadcast it calls onUnlocked on every RegistryEntry
 * under the shared lock, then unregisters itself from its own context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class UnregisterReceiver extends BroadcastReceiver {
    public static final AtomicReference sharedRef = new AtomicReference<UnregisterReceiver>();
    public final Context context;

    public UnregisterReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (RegistryEntry.LOCK) {
            for (RegistryEntry entry : (Iterable<RegistryEntry>) RegistryEntry.INSTANCES.values()) {
                entry.onUnlocked();
            }
        }
        // Uses the stored context, which must be the one that registered this receiver.
        this.context.unregisterReceiver((BroadcastReceiver)this);
    }
}
