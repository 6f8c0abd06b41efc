package unnamed;

import android.os.Parcelable;

/** Base of the framed parcels: a subclass writes its fields in writeToParcel. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
