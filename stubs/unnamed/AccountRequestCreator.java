package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for the creator of Play services' sign-in request parcel (kind 26): reads back what SignInRequest writes. */
public final class AccountRequestCreator implements Parcelable.Creator {
    public final int kind;

    public AccountRequestCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = ParcelReader.readHeader(in);
        int versionCode = 0;
        Account account = null;
        int mode = 0;
        GoogleSignInAccount signInAccount = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    ParcelReader.readSize(in, header);
                    versionCode = in.readInt();
                    break;
                case 2:
                    account = (Account) ParcelReader.createParcelable(in, header, Account.CREATOR);
                    break;
                case 3:
                    ParcelReader.readSize(in, header);
                    mode = in.readInt();
                    break;
                case 4:
                    signInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(in, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
            }
        }
        ParcelReader.finishHeader(in, end);
        return new SignInRequest(versionCode, account, mode, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
