/*
 * Wraps one PendingIntent so it can travel in a Parcel; the constructor throws
 * NullPointerException on null, and writeToParcel writes the intent as field 1 inside an object
 * header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends BaseParcelable {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new AccountRequestCreator(3);
    public final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        pendingIntent.getClass();
        this.pendingIntent = pendingIntent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i);
        // finishObjectHeader takes the position that beginObjectHeader returned, so the two calls
        // must enclose every field written.
        ParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
