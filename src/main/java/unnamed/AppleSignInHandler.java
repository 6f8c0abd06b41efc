package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

/**
 * Runs the server side of an Apple sign-in attempt: the public token, then the start request,
 * whose answer holds the Apple authorization page that the browser opens.
 */
public final class AppleSignInHandler implements ProgressListener {
    /** The attempt whose answers are still awaited; null when none is. */
    public volatile AppleSignInRequest pendingRequest;
    // The application context the answers are shown in.
    private Context context;

    /** False for an attempt that was replaced or cleared: its answers are dropped. */
    public static boolean isValidRequest(AppleSignInRequest request) {
        return request != null && request == AppleSignInHelper.authApi.pendingRequest;
    }

    /** The attempt failed: it is forgotten and the user told. */
    public static void showRequestError(Context context, AppleSignInRequest request) {
        synchronized (AppleSignInHelper.LOCK) {
            if (AppleSignInHelper.authApi.pendingRequest == request) {
                AppleSignInHelper.authApi.pendingRequest = null;
            }
        }
        ViewUtils.instance.clearVerifier(context, request.codeVerifier);
        ToastHelper.show(0, context, context.getString(R.string.server_error_generic_message));
    }

    public void dispatch(Context context, AppleSignInRequest request, boolean fetchToken, Function2 startRequest) {
        this.context = context.getApplicationContext();
        if (fetchToken) {
            AppDataAccess.fetchPublicToken(context, new PurchaseCallback(this, request, context, startRequest, 2));
            return;
        }
        String publicToken = ViewUtils.getPreferences(context).getString("KEY_ACCESS_TOKEN", "");
        startRequest.invoke(publicToken, this);
    }

    /** The start request's answer: the authorization page is opened for the user. */
    @Override
    public void onResult(int code, String body) {
        AppleSignInRequest request = pendingRequest;
        if (!isValidRequest(request)) {
            return;
        }
        String url = "";
        try {
            url = new JSONObject(body).optString("url", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (code / 100 != 2 || url.length() == 0) {
            showRequestError(context, request);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onFailure(ServiceException error) {
        AppleSignInRequest request = pendingRequest;
        if (isValidRequest(request)) {
            showRequestError(context, request);
        }
    }
}
