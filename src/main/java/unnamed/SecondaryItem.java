/*
 * Writes its Bundle of extras into a Parcel as one framed object, and is rebuilt through CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable part of ParcelableBundleState, carrying its extras.
 */
public final class SecondaryItem extends BaseParcelable {
    public static final Parcelable.Creator<SecondaryItem> CREATOR = new ParcelCreator2(31);
    public final Bundle extras;

    public SecondaryItem(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position that beginObject returns must be passed back to finishObject; the bundle is
        // written between them as field 1.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.finishObject(out, start);
    }
}
