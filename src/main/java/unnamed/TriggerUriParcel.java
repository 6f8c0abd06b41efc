/*
 * Carries one trigger URI and its time across a Parcel. writeToParcel writes the string and then
 * the long, and CREATOR reads them back in that same order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One trigger URI that the measurement service hands back, with the time it was registered. */
public final class TriggerUriParcel implements Parcelable {
    public final String uri;
    public final long timestamp;

    public TriggerUriParcel(String uri, long timestamp) {
        this.uri = uri;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uri);
        out.writeLong(timestamp);
    }

    public static final Parcelable.Creator<TriggerUriParcel> CREATOR = new Parcelable.Creator<TriggerUriParcel>() {
        @Override
        public TriggerUriParcel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so readString runs before readLong, matching
            // the write order.
            return new TriggerUriParcel(in.readString(), in.readLong());
        }

        @Override
        public TriggerUriParcel[] newArray(int size) {
            return new TriggerUriParcel[size];
        }
    };
}
