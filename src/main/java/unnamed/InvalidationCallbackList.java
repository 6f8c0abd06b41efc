/*
 * When the process of a registered Room invalidation callback dies, the Integer cookie given at
 * registration is removed from the service's client-name map. A cookie that is not an Integer
 * fails the cast.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        ((IMultiInstanceInvalidationCallback) callback).getClass();
        Integer num = (Integer) cookie;
        num.getClass();
        this.service.getClientNames$room_runtime_release().remove(num);
    }
}
