package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Request options of one switch, field 1. */
public final class FlagOptionB extends BaseParcelable {
    public static final Parcelable.Creator<FlagOptionB> CREATOR = new ParcelCreator(8);

    public final boolean enabled;

    public FlagOptionB(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeBoolean(out, 1, this.enabled);
        ParcelWriter.finishHeader(out, header);
    }
}
