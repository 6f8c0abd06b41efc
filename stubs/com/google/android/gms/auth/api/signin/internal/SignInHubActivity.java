package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for Play services' Google sign-in screen. It returns the account a test has set
 * (GoogleSignInAccount.setSignedIn) in the extra "googleSignInAccount" with RESULT_OK, else RESULT_CANCELED:
 * there is no Google account here. N and O are the result code and data it finishes with.
 */
public class SignInHubActivity extends Activity {
    public int N = RESULT_CANCELED;
    public Intent O;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignInAccount.signedIn();
        if (account != null) {
            N = RESULT_OK;
            O = new Intent().putExtra("googleSignInAccount", account);
        }
        setResult(N, O);
        finish();
    }
}
