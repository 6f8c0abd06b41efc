/*
 * Parcelable with no fields. writeToParcel writes only an empty variable-data block under header
 * 20293, and instances come from AccountRequestCreator code 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyResult extends BaseParcelable {
    public static final Parcelable.Creator<EmptyResult> CREATOR = new AccountRequestCreator(6);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws NullPointerException when dest is null.
        dest.getClass();
        ParcelWriter.finishVariableData(dest, ParcelWriter.beginVariableData(dest, 20293));
    }
}
