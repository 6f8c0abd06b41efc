/*
 * Wraps one map of overrides as a value, with equality, hash code and text form all delegated to
 * that map, so two datasets are equal exactly when their maps are.
 */
package unnamed;

import java.util.Map;

public final class FlashcardAssetDataset {
    public final Map overrides;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false without touching the
        // map.
        if (!(obj instanceof FlashcardAssetDataset)) {
            return false;
        }
        return this.overrides.equals(((FlashcardAssetDataset) obj).overrides);
    }

    @Override
    public final int hashCode() {
        return this.overrides.hashCode();
    }

    @Override
    public final String toString() {
        return "FlashcardAssetDataset(overrides=" + this.overrides + ")";
    }

    public FlashcardAssetDataset(Map overrides) {
        this.overrides = overrides;
    }
}
