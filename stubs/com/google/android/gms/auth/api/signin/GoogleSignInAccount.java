package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' GoogleSignInAccount: the Google account a sign-in returns. There is no Google
 * account here: signedIn() is null unless a test sets one with setSignedIn.
 */
public final class GoogleSignInAccount implements Parcelable {
    private static volatile GoogleSignInAccount signedIn;

    public final String idToken;
    public final String email;
    public final String displayName;

    public GoogleSignInAccount(String idToken, String email, String displayName) {
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    /** The account a sign-in would return now, or null. */
    public static GoogleSignInAccount signedIn() {
        return signedIn;
    }

    /** For tests only: the account that sign-ins return from now on (null for none). */
    public static void setSignedIn(GoogleSignInAccount account) {
        signedIn = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idToken);
        dest.writeString(email);
        dest.writeString(displayName);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
