/*
 * Holds an immutable set of conditions (network type and request, charging, idle, battery,
 * storage, and content-trigger delays and URIs) with value semantics. An instance comes from the
 * defaults, from a copy of another instance, or from a full argument list. Every field is final,
 * so nothing changes after construction. equals and hashCode read the same fields, including the
 * request taken from the holder, so equal instances hash alike. toString prints every field except
 * the network request.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.NetworkType;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Constraints {
    /**
     * Shared instance built by the no-argument constructor; its fields are final, so callers
     * cannot reassign them.
     */
    public static final Constraints DEFAULT = new Constraints();
    public final NetworkRequestHolder networkRequestHolder;
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    /**
     * Raw Set. The full constructor takes a LinkedHashSet, so triggers print in insertion order,
     * while Set.equals ignores order.
     */
    public final Set contentUriTriggers;

    /**
     * Requires nothing: network type NOT_REQUIRED, all four flags false, both delays -1, no
     * content URI triggers, and a holder built around null.
     */
    public Constraints() {
        this.networkRequestHolder = new NetworkRequestHolder(null);
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.contentUriTriggers = SetsKt.emptySet();
    }

    /**
     * Shallow copy: the holder and the trigger set are the same objects as in other, so both
     * instances share them. other must not be null.
     */
    public Constraints(Constraints other) {
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.networkRequestHolder = other.networkRequestHolder;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    /**
     * Stores each argument as given, with no checks. hashCode expects requiredNetworkType and
     * contentUriTriggers to be non-null.
     */
    public Constraints(NetworkRequestHolder networkRequestHolder, NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        this.networkRequestHolder = networkRequestHolder;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Casts whatever the holder stores. A value of another type throws ClassCastException.
     */
    public final NetworkRequest getNetworkRequest() {
        return (NetworkRequest) this.networkRequestHolder.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Constraints{requiredNetworkType=");
        builder.append(this.requiredNetworkType);
        builder.append(", requiresCharging=");
        builder.append(this.requiresCharging);
        builder.append(", requiresDeviceIdle=");
        builder.append(this.requiresDeviceIdle);
        builder.append(", requiresBatteryNotLow=");
        builder.append(this.requiresBatteryNotLow);
        builder.append(", requiresStorageNotLow=");
        builder.append(this.requiresStorageNotLow);
        builder.append(", contentTriggerUpdateDelayMillis=");
        builder.append(this.contentTriggerUpdateDelayMillis);
        builder.append(", contentTriggerMaxDelayMillis=");
        builder.append(this.contentTriggerMaxDelayMillis);
        builder.append(", contentUriTriggers=");
        builder.append(this.contentUriTriggers);
        builder.append(", }");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain where each flag adds 1 or 0. With network-type hash h and
        // only requiresCharging set, this part is (((h*31+1)*31+0)*31+0)*31+0.
        int result = (((this.requiredNetworkType.hashCode() * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31
                + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0);
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        // Folds the 64-bit delay into 32 bits, as Long.hashCode does. For the default -1, the XOR
        // gives 0xFFFFFFFF00000000 and the cast keeps the low half, 0.
        result = result * 31 + (int) (updateDelay ^ updateDelay >>> 32);
        long maxDelay = this.contentTriggerMaxDelayMillis;
        result = result * 31 + (int) (maxDelay ^ maxDelay >>> 32);
        result = result * 31 + this.contentUriTriggers.hashCode();

        // A missing request adds 0, consistent with equals, where Intrinsics.areEqual treats two
        // null requests as equal.
        NetworkRequest request = this.getNetworkRequest();
        return result * 31 + (request != null ? request.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Constraints.class.equals(other.getClass())) {
            Constraints constraints = (Constraints) other;
            // The cheap primitive comparisons run first; the request, network type and trigger set
            // are checked only after all of them match.
            if (this.requiresCharging != constraints.requiresCharging) {
                return false;
            } else if (this.requiresDeviceIdle != constraints.requiresDeviceIdle) {
                return false;
            } else if (this.requiresBatteryNotLow != constraints.requiresBatteryNotLow) {
                return false;
            } else if (this.requiresStorageNotLow != constraints.requiresStorageNotLow) {
                return false;
            } else if (this.contentTriggerUpdateDelayMillis != constraints.contentTriggerUpdateDelayMillis) {
                return false;
            } else if (this.contentTriggerMaxDelayMillis != constraints.contentTriggerMaxDelayMillis) {
                return false;
            } else if (!Intrinsics.areEqual(this.getNetworkRequest(), constraints.getNetworkRequest())) {
                return false;
            } else if (this.requiredNetworkType != constraints.requiredNetworkType) {
                return false;
            } else {
                // Set equality ignores order, so the same triggers added in a different order
                // still compare equal.
                return this.contentUriTriggers.equals(constraints.contentUriTriggers);
            }
        } else {
            return false;
        }
    }
}
