package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Credential Manager's Play services activity that runs a Google sign-in flow. There is no
 * Google account here: it finishes at once with RESULT_CANCELED.
 */
public class HiddenActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
