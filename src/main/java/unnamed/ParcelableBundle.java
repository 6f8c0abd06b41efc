/*
 * A Parcelable holder for a non-null Bundle, written as field 1 inside a header block that
 * ParcelWriter opens and closes; CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ParcelableBundle extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelCreator(18);
    public final Bundle extras;

    public ParcelableBundle(Bundle bundle) {
        super();
        Objects.requireNonNull(bundle);
        this.extras = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Objects.requireNonNull(parcel);
        // beginHeader returns a position that finishHeader needs to complete the block, so the two
        // calls must stay paired around the field writes.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
