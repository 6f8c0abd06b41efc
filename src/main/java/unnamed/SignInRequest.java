/*
 * Parcelable request that pairs an Account with a GoogleSignInAccount, a mode and its own version
 * code. writeToParcel writes the four values as numbered fields inside an object header, and
 * CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInRequest extends BaseParcelable {


    public static final Parcelable.Creator<SignInRequest> CREATOR = new AccountRequestCreator(26);


    public final int versionCode;


    public final Account account;


    public final int mode;


    public final GoogleSignInAccount signInAccount;


    public SignInRequest(int versionCode, Account account, int mode, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.mode = mode;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here is passed back to finishObjectHeader, so every field write must
        // sit between the two calls. The ids 1 to 4 identify each value, and renumbering them
        // changes the parcel layout.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, this.versionCode);
        ParcelWriter.writeParcelable(dest, 2, this.account, flags);
        ParcelWriter.writeInt(dest, 3, this.mode);
        ParcelWriter.writeParcelable(dest, 4, this.signInAccount, flags);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
