package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A response: its entry (field 1) and whether it is enabled (field 2). A parcel that starts with
 * the marker -204102970 holds a full record; one without it reads back as EMPTY.
 */
public final class ResponseHolder extends BaseParcelable {
    public static final Parcelable.Creator<ResponseHolder> CREATOR = new ParcelCreator(0);
    public static final ResponseHolder EMPTY = new ResponseHolder(null, false);

    public final ResponseEntry entry;
    public boolean enabled;

    public ResponseHolder(ResponseEntry entry, boolean enabled) {
        this.entry = entry;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(-204102970);
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.entry, flags);
        ParcelWriter.writeBoolean(out, 2, this.enabled);
        ParcelWriter.finishHeader(out, header);
    }
}
