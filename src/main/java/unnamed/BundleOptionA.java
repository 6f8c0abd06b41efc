/*
 * Packs request options, held as one Bundle, into a Parcel as field 1 within a header;
 * writeToParcel does not use its flags argument.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Request options carried in one bundle, field 1. */
public final class BundleOptionA extends BaseParcelable {
    public static final Parcelable.Creator<BundleOptionA> CREATOR = new ParcelCreator(10);

    public final Bundle extras;

    public BundleOptionA(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Closing the header needs the value returned here.
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.finishHeader(out, header);
    }
}
