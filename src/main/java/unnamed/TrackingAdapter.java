/*
 * One adapter class used for several callback roles, with the meaning of target depending on which
 * method is called. onFinished sends network results to an AppMeasurementService and
 * onTaskComplete copies a finished Flow into a QueryResult. The other methods treat target as a
 * ServiceContainer: trackPath stores a path with query parameters and a timestamp, hasStoredValue
 * checks the timestamp and isExpired compares its age with a configured limit. The caller must
 * pass a target of the matching type, or the cast throws a ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public final class TrackingAdapter implements NetworkResponseListener, TaskCompletionListener {

    /**
     * Cast to a different type by each method; the object given to the constructor decides which
     * methods can be used.
     */
    public final Object target;

    public TrackingAdapter(final Object target) {
        super();
        this.target = target;
    }

    /**
     * The stub argument is not kept; only the byte array is stored as target.
     */
    public TrackingAdapter(final ResultCallbackStub resultCallbackStub, final byte[] target) {
        super();
        this.target = target;
    }

    @Override
    public final void onFinished(final String key,
                                 final int status,
                                 final Throwable error,
                                 final byte[] body,
                                 final Map headers) {
        ((AppMeasurementService) this.target).onResponse(key, status, error, body, headers);
    }

    public final boolean hasStoredValue() {
        final PersistedState state = ((ServiceContainer) this.target).persistedState;
        ServiceContainer.checkInitialized(state);
        // A stored time above 0 means trackPath has saved a path.
        return (Long) state.storedTime.get() > 0L;
    }

    @Override
    public final void onTaskComplete(final Flow flow) {
        final QueryResult queryResult = (QueryResult) target;
        // Cancellation is checked before success, so a canceled flow cancels the result even if it
        // has a value.
        if (flow.canceled) {
            queryResult.cancel(false);
        } else if (flow.isSuccessful()) {
            queryResult.setResult(flow.getResult());
        } else {
            final Exception exception = flow.getException();
            if (exception != null) {
                queryResult.setException(exception);
            } else {
                // A failed flow without an exception has no outcome to pass on, so this throws.
                throw new IllegalStateException();
            }
        }
    }

    public final void trackPath(final Bundle bundle, final String path) {
        final ServiceContainer services = (ServiceContainer) target;
        final TaskScheduler scheduler = services.scheduler;
        final PersistedState state = services.persistedState;
        // The scheduler is checked for activity and thread before anything is read or written.
        ServiceContainer.checkActive(scheduler);
        scheduler.checkThread();
        if (services.isDisabled()) {
            return;
        }
        String string = null;
        // An empty bundle yields no path, and the method returns without storing anything. For
        // path "promo" and bundle {src=mail}, the built string is "promo?src=mail".
        if (bundle.isEmpty()) {
            string = null;
        } else {
            final Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (final String name : bundle.keySet()) {
                // Bundle.getString gives null for a key whose value is not a String.
                builder.appendQueryParameter(name, bundle.getString(name));
            }
            string = builder.build().toString();
        }
        if (TextUtils.isEmpty((CharSequence) string)) {
            return;
        }
        ServiceContainer.checkInitialized(state);
        // The path is written before the time, so a positive stored time is only seen once a path
        // exists.
        state.storedPath.set(string);
        final LongPreference storedTime = state.storedTime;
        services.clock.getClass();
        // The time comes from System.currentTimeMillis; the clock is only null-checked.
        storedTime.set(System.currentTimeMillis());
    }

    public final boolean isExpired() {
        // With no stored value, the result is false rather than expired.
        if (!this.hasStoredValue()) {
            return false;
        }
        final ServiceContainer services = (ServiceContainer) this.target;
        services.clock.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final PersistedState state = services.persistedState;
        ServiceContainer.checkInitialized(state);
        // Expired when the elapsed time exceeds the configured limit. With the time stored at
        // 1000, now at 5000 and a limit of 3000, 4000 > 3000 gives true.
        return currentTimeMillis - (Long) state.storedTime.get() > services.config.getLong(null, Flags.pathExpiry);
    }

}
