/*
 * Immutable pair of a rollout id and a variant id. equals, hashCode and toString all use both
 * strings, so two instances with the same ids compare equal and hash alike. Null ids are not
 * accepted by equals or hashCode, which call methods on them.
 */
package unnamed;

public final class RolloutVariant extends AbstractRolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String str, String str2) {
        this.rolloutId = str;
        this.variantId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRolloutVariant) {
            // Any AbstractRolloutVariant is cast to RolloutVariant so the two ids can be compared
            // field by field.
            RolloutVariant rolloutVariant = (RolloutVariant) ((AbstractRolloutVariant) obj);
            return this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The first hash is XORed with 1000003 and multiplied by it before the second is XORed in,
        // so swapping the two ids usually changes the result.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RolloutVariant{rolloutId=");
        stringBuilder.append(this.rolloutId);
        stringBuilder.append(", variantId=");
        // The builder, the variant id and the closing brace are handed to Strings.finish to
        // produce the final text.
        return Strings.finish(stringBuilder, this.variantId, "}");
    }
}
