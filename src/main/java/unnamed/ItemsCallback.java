/*
 * Binder interface whose single method delivers a list of items and may throw RemoteException
 * across process boundaries.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ItemsCallback extends IInterface {
    void deliverItems(List items) throws RemoteException;
}
