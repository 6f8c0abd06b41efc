/*
 * Carries an int range across a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A range from start to end. */
public final class RangeRecord implements Parcelable {
    public static final Parcelable.Creator<RangeRecord> CREATOR = new ParcelCreator(20);

    public int start;
    public int end;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // start is written before end, so reading the parcel back must take the two ints in that
        // order.
        out.writeInt(start);
        out.writeInt(end);
    }
}
