package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A position out of a total, and whether it is active. */
public final class TripleCount implements Parcelable {
    public static final Parcelable.Creator<TripleCount> CREATOR = new ParcelCreator(28);

    public int current;
    public int total;
    public boolean active;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(current);
        out.writeInt(total);
        out.writeInt(active ? 1 : 0);
    }
}
