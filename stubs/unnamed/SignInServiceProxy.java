package unnamed;

import android.os.IBinder;

/** Stand-in for the proxy of Play services' sign-in service. */
public final class SignInServiceProxy extends BinderProxy {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 0);
    }
}
