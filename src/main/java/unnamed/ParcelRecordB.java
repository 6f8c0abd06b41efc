/*
 * Moves a single Bundle of values in and out of a Parcel, the write and the read each handling
 * that bundle alone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A saved record whose values travel as one bundle. */
public final class ParcelRecordB implements Parcelable {
    public static final Parcelable.Creator<ParcelRecordB> CREATOR = new ParcelCreator(23);

    public final Bundle values;

    public ParcelRecordB(Bundle values) {
        this.values = values;
    }

    public ParcelRecordB(Parcel in) {
        // Without this loader, parcelable app classes in the bundle could not be rebuilt.
        this.values = in.readBundle(ParcelRecordB.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
