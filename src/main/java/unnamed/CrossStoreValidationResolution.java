/*
 * Immutable pair of the active candidate store, which may be null, and the downgrade reason, with
 * value-based equality and hashing.
 */
package unnamed;

public final class CrossStoreValidationResolution {
    public final CandidateStore activeCandidate;
    public final DowngradeReason downgradeReason;

    public CrossStoreValidationResolution(CandidateStore activeCandidate, DowngradeReason downgradeReason) {
        this.activeCandidate = activeCandidate;
        this.downgradeReason = downgradeReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CrossStoreValidationResolution) {
                CrossStoreValidationResolution other = (CrossStoreValidationResolution) obj;
                // The candidate is compared through AppUtils5.equalsNullable, while the downgrade
                // reason must be the very same reference.
                if (AppUtils5.equalsNullable(this.activeCandidate, other.activeCandidate) && this.downgradeReason == other.downgradeReason) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CandidateStore candidateStore = this.activeCandidate;
        // Adds 31 times the candidate's hash, or 0 for a null candidate, to the reason's hash, so
        // with no candidate the result is just the reason's hash; a null reason throws here.
        return this.downgradeReason.hashCode() + ((candidateStore == null ? 0 : candidateStore.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "CrossStoreValidationResolution(activeCandidate=" + this.activeCandidate + ", downgradeReason=" + this.downgradeReason + ")";
    }
}
