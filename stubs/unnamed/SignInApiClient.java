package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in for Play services' sign-in client: a service client carrying the app's sign-in options. */
public final class SignInApiClient extends ServiceClient {
    public final GoogleSignInOptions options;

    public SignInApiClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 91, settings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        // Always wraps binder in a proxy, unlike the real client, which first returns any local
        // interface the binder holds.
        return binder == null ? null : new SignInServiceProxy(binder);
    }

    @Override
    public RequestOption[] getApiFeatures() {
        return new RequestOption[0];
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public boolean usesLocalService() {
        return false;
    }
}
