/*
 * A binder stub that runs the given Runnable when transaction code 2 arrives; other codes return
 * false. The measurement service argument is not kept.
 */
package unnamed;

import android.os.Parcel;

public final class DynamiteUploadBatchesCallback extends BinderStub implements UploadBatchesListener {
    public final Runnable callback;

    @Override
    public final void onBatchesUploaded() {
        this.callback.run();
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            // Returning true reports the transaction as handled.
            onBatchesUploaded();
            return true;
        }
        return false;
    }

    public DynamiteUploadBatchesCallback(AppMeasurementService measurementClient, Runnable uploadAction) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = uploadAction;
    }
}
