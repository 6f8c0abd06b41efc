package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.Closeable;
import java.io.IOException;

/**
 * The kind of a serial descriptor (list, map, primitive, polymorphic...), the base its kinds
 * extend, together with the small shared helpers kept in the same class: closing a stream with a
 * logged message, loading a drawable, and reading a purchase snapshot's status.
 */
public class DescriptorKind {
    /** The kind of a descriptor whose serializer is looked up at run time. */
    public static final DescriptorKind CONTEXTUAL = new DescriptorKind();

    public DescriptorKind() {
    }

    public static DescriptorKind getInstance() {
        return CONTEXTUAL;
    }

    @Override
    public String toString() {
        return this == CONTEXTUAL ? "CONTEXTUAL" : getClass().getSimpleName();
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** Closes the stream; a failure to close is logged with the given message, not thrown. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }

    public static Drawable loadDrawable(Context context, int resourceId) {
        return AppCompatResources.getDrawable(context, resourceId);
    }

    /**
     * What a stored purchase snapshot shows at the given time. A snapshot without active evidence
     * keeps its evidence; an active one stays active while it is lifetime or not yet expired, is
     * confirmed inactive once expired, and is inconclusive when it has no expiry to check.
     */
    public static PurchaseStatus statusOf(EntitlementSnapshot snapshot, long nowMs) {
        if (snapshot.evidence != PurchaseStatus.ACTIVE) {
            return snapshot.evidence;
        }
        if (snapshot.isLifetime || snapshot.expiryTimestampMs > nowMs) {
            return PurchaseStatus.ACTIVE;
        }
        return snapshot.expiryTimestampMs > 0 ? PurchaseStatus.INACTIVE_CONFIRMED : PurchaseStatus.INCONCLUSIVE;
    }

    /** A validation that confirmed the purchase is not active; no expiry, not verified. */
    public static ValidationResult inactive() {
        return new ValidationResult(ValidationStatus.INACTIVE, 0L, 6);
    }

    /** A validation that could not decide; no expiry, not verified. */
    public static ValidationResult inconclusive() {
        return new ValidationResult(ValidationStatus.INCONCLUSIVE, 0L, 6);
    }
}
