/*
 * Carries one Bundle through a Parcel: writeToParcel writes just the bundle and the Parcel
 * constructor reads it back, so both must change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A saved record whose values travel as one bundle. */
public final class ParcelRecordA implements Parcelable {
    public static final Parcelable.Creator<ParcelRecordA> CREATOR = new ParcelCreator(11);

    public final Bundle values;

    public ParcelRecordA(Bundle values) {
        this.values = values;
    }

    public ParcelRecordA(Parcel in) {
        // The class's own loader lets app classes inside the bundle be rebuilt.
        this.values = in.readBundle(ParcelRecordA.class.getClassLoader());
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
