/*
 * Immutable value holder for the outcome of a cross-store validation: an accepted flag, an
 * optional candidate store to grant and an optional resolution. Equality, hashing and toString are
 * all based on these three values.
 */
package unnamed;

public final class CrossStoreValidationCompletion {
    public final boolean accepted;
    public final CandidateStore activeCandidateToGrant;
    public final CrossStoreValidationResolution resolution;

    /**
     * Produces the empty outcome: not accepted, with no candidate and no resolution.
     */
    public CrossStoreValidationCompletion() {
        this(false, null, null);
    }

    public CrossStoreValidationCompletion(boolean accepted, CandidateStore candidateStore, CrossStoreValidationResolution crossStoreValidationResolution) {
        this.accepted = accepted;
        this.activeCandidateToGrant = candidateStore;
        this.resolution = crossStoreValidationResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CrossStoreValidationCompletion) {
                CrossStoreValidationCompletion crossStoreValidationCompletion = (CrossStoreValidationCompletion) obj;
                // Any differing field makes the two unequal. The object fields are compared
                // through AppUtils5.equalsNullable rather than by calling equals directly.
                if (this.accepted != crossStoreValidationCompletion.accepted || !AppUtils5.equalsNullable(this.activeCandidateToGrant, crossStoreValidationCompletion.activeCandidateToGrant) || !AppUtils5.equalsNullable(this.resolution, crossStoreValidationCompletion.resolution)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier and counts a null field as 0. For the
        // default instance this gives 1237 * 31 = 38347, then 38347 * 31 = 1188757, plus 0.
        int hash = Boolean.hashCode(this.accepted) * 31;
        CandidateStore candidateStore = this.activeCandidateToGrant;
        int hash2 = (hash + (candidateStore == null ? 0 : candidateStore.hashCode())) * 31;
        CrossStoreValidationResolution crossStoreValidationResolution = this.resolution;
        return hash2 + (crossStoreValidationResolution != null ? crossStoreValidationResolution.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CrossStoreValidationCompletion(accepted=" + this.accepted + ", activeCandidateToGrant=" + this.activeCandidateToGrant + ", resolution=" + this.resolution + ")";
    }
}
