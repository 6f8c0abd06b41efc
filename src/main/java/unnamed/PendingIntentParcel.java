/*
 * Parcelable wrapper around one PendingIntent, which is read back through the shared CREATOR.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel extends BaseParcelable {
    public final PendingIntent pendingIntent;
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new AccountRequestCreator(4);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns a token that finishObjectHeader needs to close the object; the
        // PendingIntent is written between the two calls as field 1.
        int token = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.pendingIntent, flags);
        ParcelWriter.finishObjectHeader(out, token);
    }

    public PendingIntentParcel(PendingIntent pendingIntent) {
        super();
        this.pendingIntent = pendingIntent;
    }
}
