/*
 * Writes its options Bundle to a Parcel as field 1, framed by a header that beginHeader opens and
 * finishHeader closes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Request options carried in one bundle, field 1. */
public final class BundleOptionB extends BaseParcelable {
    public static final Parcelable.Creator<BundleOptionB> CREATOR = new ParcelCreator(15);

    public final Bundle extras;

    /**
     * The Bundle is stored as passed, so changes the caller makes to it before writing still show
     * in the parcel.
     */
    public BundleOptionB(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.finishHeader(out, header);
    }
}
