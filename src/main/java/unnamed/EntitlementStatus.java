package unnamed;

import java.util.Objects;

/**
 * An entitlement decision: the plan it grants, whether PRO features are open, and the purchase
 * snapshot that proved it (null when none did).
 */
public final class EntitlementStatus {
    public final PlanType plan;
    public final boolean isPro;
    public final EntitlementSnapshot snapshot;

    public EntitlementStatus(PlanType plan, boolean isPro, EntitlementSnapshot snapshot) {
        this.plan = plan;
        this.isPro = isPro;
        this.snapshot = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementStatus)) {
            return false;
        }
        EntitlementStatus other = (EntitlementStatus) obj;
        return plan == other.plan && isPro == other.isPro && Objects.equals(snapshot, other.snapshot);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(plan, isPro, snapshot);
    }

    @Override
    public final String toString() {
        return "EntitlementStatus(plan=" + plan + ", isPro=" + isPro + ", snapshot=" + snapshot + ")";
    }
}
