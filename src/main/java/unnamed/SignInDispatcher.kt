package unnamed

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Sends the Google sign-in request of the login screen. The answer is the signed-in account's id
 * token; with no account the request fails with [send]'s error text.
 */
class SignInDispatcher {
    fun send(errorText: String): LoginResult? {
        val account = GoogleSignInAccount.signedIn()
        if (account?.idToken == null) {
            Log.w("SignInDispatcher", errorText)
            return null
        }
        return LoginResult(account.idToken)
    }
}
