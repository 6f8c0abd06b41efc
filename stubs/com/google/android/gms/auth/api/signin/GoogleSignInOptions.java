/*
 * Keeps only a server client ID and an email flag, unlike Play services' class, which also carries
 * scopes and other sign-in settings.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play services' GoogleSignInOptions: what a Google sign-in asks for, sent to the sign-in
 * service in a parcel.
 */
public final class GoogleSignInOptions implements Parcelable {
    public final String serverClientId;
    public final boolean requestEmail;

    public GoogleSignInOptions(String serverClientId, boolean requestEmail) {
        this.serverClientId = serverClientId;
        this.requestEmail = requestEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverClientId);
        dest.writeInt(requestEmail ? 1 : 0);
    }

    public static final Creator<GoogleSignInOptions> CREATOR = new Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel in) {
            return new GoogleSignInOptions(in.readString(), in.readInt() != 0);
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };
}
