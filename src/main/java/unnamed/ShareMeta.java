/*
 * Holds a bundle of extras and writes it to a parcel as one object whose only field, number 1, is
 * the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra data shared with a ParcelableEntry, as a bundle.
 */
public final class ShareMeta extends BaseParcelable {
    public static final Parcelable.Creator<ShareMeta> CREATOR = new ParcelCreator2(32);
    public final Bundle extras;

    public ShareMeta(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // finishObject needs the position beginObject returned, so it can close the object after
        // its fields.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.finishObject(out, start);
    }
}
