/*
 * Reads app-level settings from the application's manifest metadata bundle, which the constructor
 * fetches once and keeps. Each getter checks first that its key is present and returns null when
 * it is absent, so callers can tell an unset value from a stored false, 0.0 or zero timeout. The
 * restart timeout is read as whole seconds and turned into a Duration. evaluate does no work and
 * completes at once, since the bundle needs no loading.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppMetadata implements ValueSource {
    public final Bundle metaData;

    public AppMetadata(Context context) {
        try {
            context.getClass();
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A null metaData bundle is replaced with Bundle.EMPTY, so every getter can call
            // containsKey without a null check.
            this.metaData = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable th) {
            // Any failure, such as a package lookup error, propagates unchanged as an unchecked
            // throw.
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.ValueSource
    public final Boolean getBoolean() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // unnamed.ValueSource
    public final Double getDouble() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override // unnamed.ValueSource
    public final Object evaluate(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override // unnamed.ValueSource
    public final Duration getDefault() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int counts seconds; for example, a value of 1800 becomes a Duration of
            // 1800 seconds.
            long value = DurationMath.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnitKind.SECONDS);
            return new Duration(value);
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
