package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A name with a count, such as a fragment's who key with its request code. */
public final class NamedCount implements Parcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new ParcelCreator(21);

    public String name;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(count);
    }
}
