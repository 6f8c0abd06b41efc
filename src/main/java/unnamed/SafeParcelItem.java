/*
 * Parcelable with an empty body: writeToParcel opens a header with 20293 and closes it at once,
 * writing nothing else. CREATOR reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelItem extends BaseParcelable {
    public static final Parcelable.Creator<SafeParcelItem> CREATOR = new ParcelCreator(7);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginHeader = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.finishHeader(out, beginHeader);
    }
}
