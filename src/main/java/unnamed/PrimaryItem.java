/*
 * Holds a Bundle of extras and writes it into a parcel as the single field of one object.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable part of ParcelableBundleState, carrying its extras.
 */
public final class PrimaryItem extends BaseParcelable {
    public static final Parcelable.Creator<PrimaryItem> CREATOR = new ParcelCreator2(30);
    public final Bundle extras;

    public PrimaryItem(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The bundle goes in as field 1 between beginObject and finishObject, and finishObject
        // takes back the value beginObject returned.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.finishObject(out, start);
    }
}
