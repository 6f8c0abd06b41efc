/*
 * Carries one Bundle through a Parcel: writeToParcel writes extras as field 1 inside a header, and
 * CREATOR is a shared ParcelCreator.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A response carried in one bundle, field 1. */
public final class BundleHolder extends BaseParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelCreator(26);

    public final Bundle extras;

    public BundleHolder(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field is written between the two calls, and finishHeader is given the value
        // beginHeader returned.
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBundle(out, 1, this.extras);
        ParcelWriter.finishHeader(out, header);
    }
}
