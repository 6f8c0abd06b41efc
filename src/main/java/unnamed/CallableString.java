/*
 * Produces a string by running a wrapped Callable. If the callable throws, the exception is logged
 * under the tag "CallableString" and null is returned, so callers see null rather than an
 * exception.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

public final class CallableString extends CertificateResult {
    public final Callable callable;

    public CallableString(Callable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String computeString() {
        try {
            // The result is cast to String, so a callable returning another type throws
            // ClassCastException here, which the catch below also turns into null.
            return (String) this.callable.call();
        } catch (Exception e) {
            Log.w("CallableString", e);
            return null;
        }
    }
}
