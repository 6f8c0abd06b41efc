package unnamed;

import android.os.IInterface;

/** Stand-in for Play services' remote Play services interface. */
public interface RemoteInterface extends IInterface {
}
