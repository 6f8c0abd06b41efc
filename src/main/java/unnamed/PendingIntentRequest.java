/*
 * Parcels a pending intent and its result in ParcelWriter's tagged layout, both fields nested in
 * one outer object header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** A pending intent to launch (field 1) and the result it stands for (field 2). */
public final class PendingIntentRequest extends BaseParcelable {
    public static final Parcelable.Creator<PendingIntentRequest> CREATOR = new ParcelCreator(12);

    public final PendingIntent pendingIntent;
    public final ResultPayload payload;

    public PendingIntentRequest(PendingIntent pendingIntent, ResultPayload payload) {
        this.pendingIntent = pendingIntent;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // finishHeader back-fills the size counted from this start, so both fields go between the
        // two calls.
        int header = ParcelWriter.beginHeader(out, 20293);
        // A null value is skipped, leaving its field out.
        ParcelWriter.writeParcelable(out, 1, this.pendingIntent, flags);
        ParcelWriter.writeParcelable(out, 2, this.payload, flags);
        ParcelWriter.finishHeader(out, header);
    }
}
