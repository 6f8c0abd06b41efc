package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' account resolution: the account accessor and the connection result. */
public final class ResolutionIntent implements Parcelable {
    public static final Parcelable.Creator<ResolutionIntent> CREATOR = new Parcelable.Creator<ResolutionIntent>() {
        @Override
        public ResolutionIntent createFromParcel(Parcel in) {
            IBinder accessor = in.readStrongBinder();
            NavigationCallback result = in.readParcelable(NavigationCallback.class.getClassLoader());
            return new ResolutionIntent(accessor, result);
        }

        @Override
        public ResolutionIntent[] newArray(int size) {
            return new ResolutionIntent[size];
        }
    };

    public final IBinder accountAccessor;
    public final NavigationCallback connectionResult;

    public ResolutionIntent(IBinder accountAccessor, NavigationCallback connectionResult) {
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as bare values, unlike the real Play services class, which writes them as
        // numbered fields inside a framed header.
        parcel.writeStrongBinder(accountAccessor);
        parcel.writeParcelable(connectionResult, flags);
    }
}
