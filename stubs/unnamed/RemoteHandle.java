package unnamed;

import android.os.IInterface;

/** Stand-in for Play services' object wrapper handed across binder calls. */
public interface RemoteHandle extends IInterface {
}
