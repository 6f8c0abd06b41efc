package unnamed;

import android.os.Bundle;

/** Stand-in for Play services' connection callbacks. */
public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
