/*
 * Holds a version code, a connection result and a resolution, and writes them to a Parcel as
 * fields 1, 2 and 3 inside one object header; the CREATOR comes from CreatorFactory(5).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResultParcel extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionResultParcel> CREATOR = new CreatorFactory(5);
    public final int versionCode;
    public final NavigationCallback connectionResult;
    public final ResolutionIntent resolution;

    public ConnectionResultParcel(int i, NavigationCallback connectionResult, ResolutionIntent resolution) {
        this.versionCode = i;
        this.connectionResult = connectionResult;
        this.resolution = resolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is what finishObjectHeader takes at the end, so every field
        // write must sit between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i);
        ParcelWriter.writeParcelable(parcel, 3, this.resolution, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
