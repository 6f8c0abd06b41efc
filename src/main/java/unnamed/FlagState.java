/*
 * Parcelable holder of a single enabled flag, compared and hashed by that flag alone and written
 * as one boolean field inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FlagState extends BaseParcelable {

    public static final Parcelable.Creator<FlagState> CREATOR = new ParcelCreator2(6);
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagState)) return false;
        return ((FlagState)obj).enabled == this.enabled;
    }

    public final int hashCode() {
        Object[] objArr = new Object[1];
        objArr[0] = Boolean.valueOf(this.enabled);
        return Arrays.hashCode(objArr);
    }

    public final void writeToParcel(Parcel parcel, int flagState) {
        // The header call returns a position that finishObjectHeader needs after the field is
        // written, and the int parameter is reused to hold it.
        flagState = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.finishObjectHeader(parcel, flagState);
    }
}
