/*
 * Parcelable wrapper that carries a version code and a nested SignInRequest. writeToParcel writes
 * them as fields 1 and 2 inside an object header, with the request written as a nested parcelable,
 * and CREATOR reads instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResult extends BaseParcelable {


    public static final Parcelable.Creator<SignInResult> CREATOR = new CreatorFactory(4);


    public final int versionCode;


    public final SignInRequest request;


    public SignInResult(int versionCode, SignInRequest signInRequest) {
        this.versionCode = versionCode;
        this.request = signInRequest;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeParcelable(dest, 2, this.request, flags);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
