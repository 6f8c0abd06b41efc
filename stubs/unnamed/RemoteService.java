package unnamed;

import android.os.IInterface;

/** Stand-in for Play services' remote Play services service interface. */
public interface RemoteService extends IInterface {
}
