package unnamed;

import android.net.NetworkRequest;

/**
 * The network request a work item's constraints ask for, or null when they ask for none.
 */
public final class NetworkRequestHolder {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("NetworkRequestCompat");

    public final NetworkRequest value;

    public NetworkRequestHolder(NetworkRequest value) {
        this.value = value;
    }
}
