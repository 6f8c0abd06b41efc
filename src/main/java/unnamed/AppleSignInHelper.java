package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * Starts the Apple sign-in of the login screen. One attempt is pending at a time: a new one
 * replaces the old, whose answers are then ignored.
 */
public final class AppleSignInHelper {
    /** Guards the pending attempt and its stored verifier. */
    public static final Object LOCK = new Object();
    /** The server's state of the attempt waiting for its redirect, if any. */
    public static String pendingState;
    public static final AppleSignInHandler authApi = new AppleSignInHandler();

    /** Forgets the pending attempt and its stored verifier. */
    public static void clearPending(Context context) {
        synchronized (LOCK) {
            pendingState = null;
            authApi.pendingRequest = null;
            ViewUtils.getPreferences(context).edit().remove("KEY_APPLE_SIGN_IN_VERIFIER").commit();
        }
    }

    /**
     * Sends the request's challenge to the server with the app's public token; fetchToken first
     * asks the server for a new public token. startRequest makes the request, given the token and
     * the listener of its answer.
     */
    public void startSignIn(Context context, AppleSignInRequest request, boolean fetchToken, Function2 startRequest) {
        authApi.dispatch(context, request, fetchToken, startRequest);
    }
}
