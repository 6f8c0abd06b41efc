package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' connection result: a status code and the intent that may resolve it. */
public final class NavigationCallback implements Parcelable {
    public static final Parcelable.Creator<NavigationCallback> CREATOR = new Parcelable.Creator<NavigationCallback>() {
        @Override
        public NavigationCallback createFromParcel(Parcel in) {
            int code = in.readInt();
            PendingIntent resolution = in.readParcelable(PendingIntent.class.getClassLoader());
            return new NavigationCallback(code, resolution, in.readString());
        }

        @Override
        public NavigationCallback[] newArray(int size) {
            return new NavigationCallback[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public NavigationCallback(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeParcelable(resolution, flags);
        parcel.writeString(message);
    }
}
