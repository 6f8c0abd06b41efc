/*
 * Writes a bundle, an array of request options, a count and two items into a Parcel. They go in as
 * numbered fields 1 to 5 between beginHeader and endHeader, and CREATOR builds instances from a
 * Parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleState extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableBundleState> CREATOR = new ParcelCreator2(18);

    public Bundle extras;
    public RequestOption[] items;
    public int count;
    public PrimaryItem primaryItem;
    public SecondaryItem secondaryItem;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here is passed to endHeader, so every field must be written
        // between these two calls.
        int pos = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.writeTypedArray(out, 2, this.items, flags);
        ParcelWriter.writeInt(out, 3, this.count);
        // The flags are passed on to each nested parcelable.
        ParcelWriter.writeParcelable(out, 4, this.primaryItem, flags);
        ParcelWriter.writeParcelable(out, 5, this.secondaryItem, flags);
        ParcelWriter.endHeader(out, pos);
    }
}
