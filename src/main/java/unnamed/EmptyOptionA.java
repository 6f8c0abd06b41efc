/*
 * Options with no fields, written to a parcel as an empty object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Request options that carry no field. */
public final class EmptyOptionA extends BaseParcelable {
    public static final Parcelable.Creator<EmptyOptionA> CREATOR = new ParcelCreator(6);

    public EmptyOptionA() {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header is finished at once, so only the header is written.
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.finishHeader(out, header);
    }
}
