/*
 * An immutable value pairing a revision number with an EntitlementStatus. Equality and hashing use
 * both fields, and decision must be non-null because both methods dereference it.
 */
package unnamed;

public final class UiProjection {
    public final long revision;
    public final EntitlementStatus decision;

    public UiProjection(long j, EntitlementStatus entitlementStatus) {
        this.revision = j;
        this.decision = entitlementStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiProjection)) {
            return false;
        }
        UiProjection uiProjection = (UiProjection) obj;
        return this.revision == uiProjection.revision && this.decision.equals(uiProjection.decision);
    }

    @Override
    public final int hashCode() {
        // With decision hash h and revision 2, the result is h + 62, since Long.hashCode(2) is 2.
        return this.decision.hashCode() + (Long.hashCode(this.revision) * 31);
    }

    @Override
    public final String toString() {
        return "UiProjection(revision=" + this.revision + ", decision=" + this.decision + ")";
    }
}
