/*
 * Binder callback that receives a list of TriggerUriParcel items and publishes it through a shared
 * AtomicReference, waking any thread waiting on that reference.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends BinderStub implements ItemsCallback {
    public final AtomicReference urisRef;

    public TriggerUrisCallback(AppMeasurementService service, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.urisRef = atomicReference;
    }

    @Override // unnamed.BinderStub
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Only transaction code 2 is handled; any other code returns false without reading the
        // parcel.
        if (code != 2) {
            return false;
        }
        ArrayList list = parcel.createTypedArrayList(TriggerUriParcel.CREATOR);
        // Called after the list is read, so any unread data left in the parcel is caught before
        // the items are delivered.
        ParcelHelper.enforceNoDataAvail(parcel);
        deliverItems(list);
        return true;
    }

    @Override // unnamed.ItemsCallback
    public final void deliverItems(List list) {
        AtomicReference atomicReference = this.urisRef;
        // notifyAll requires the reference's monitor, so set and notify happen together inside
        // this block.
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }
}
