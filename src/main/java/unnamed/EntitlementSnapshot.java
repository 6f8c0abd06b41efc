/*
 * Holds one immutable record of what a source showed about PRO access, with value equality and
 * hashing over all nine fields. copy builds a new record from an existing one: product, evidence
 * and generation always come from the source, and each other field comes from the arguments unless
 * its bit in keep takes it from the source.
 */
package unnamed;

import java.util.Objects;

/**
 * What one source last showed about PRO access: the evidence, the product bought, its expiry (or
 * lifetime), the generation of the token that produced it and when it was evaluated.
 */
public final class EntitlementSnapshot {
    public final ProductConfig product;
    public final PurchaseStatus evidence;
    public final String sku;
    public final String expiryDate;
    public final long expiryTimestampMs;
    public final boolean isLifetime;
    /**
     * copy passes this through unchanged, so a copied snapshot keeps the token generation of its
     * source.
     */
    public final long generation;
    public final long evaluatedAtMs;
    public final String purchaseIdentityHash;

    /**
     * Stores every argument as given, with no checks.
     */
    public EntitlementSnapshot(ProductConfig product, PurchaseStatus evidence, String sku, String expiryDate,
                               long expiryTimestampMs, boolean isLifetime, long generation, long evaluatedAtMs,
                               String purchaseIdentityHash) {
        this.product = product;
        this.evidence = evidence;
        this.sku = sku;
        this.expiryDate = expiryDate;
        this.expiryTimestampMs = expiryTimestampMs;
        this.isLifetime = isLifetime;
        this.generation = generation;
        this.evaluatedAtMs = evaluatedAtMs;
        this.purchaseIdentityHash = purchaseIdentityHash;
    }

    /**
     * A copy with new purchase data. A set bit of keep takes that field from source instead:
     * 4 sku, 8 expiryDate, 16 expiryTimestampMs, 32 isLifetime, 128 evaluatedAtMs, 256
     * purchaseIdentityHash. Product, evidence and generation always stay.
     */
    public static EntitlementSnapshot copy(EntitlementSnapshot source, String sku, String expiryDate,
                                           long expiryTimestampMs, boolean isLifetime, long evaluatedAtMs,
                                           String purchaseIdentityHash, int keep) {
        // Example: keep 260 (4 + 256) keeps the source's sku and purchaseIdentityHash and takes
        // expiryDate, expiryTimestampMs, isLifetime and evaluatedAtMs from the arguments; keep 0
        // takes all six from the arguments.
        return new EntitlementSnapshot(
                source.product,
                source.evidence,
                (keep & 4) != 0 ? source.sku : sku,
                (keep & 8) != 0 ? source.expiryDate : expiryDate,
                (keep & 16) != 0 ? source.expiryTimestampMs : expiryTimestampMs,
                (keep & 32) != 0 ? source.isLifetime : isLifetime,
                source.generation,
                (keep & 128) != 0 ? source.evaluatedAtMs : evaluatedAtMs,
                (keep & 256) != 0 ? source.purchaseIdentityHash : purchaseIdentityHash);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementSnapshot)) {
            return false;
        }
        EntitlementSnapshot other = (EntitlementSnapshot) obj;
        // product, sku, expiryDate and purchaseIdentityHash are compared by calling equals on this
        // snapshot's value, so a null in one of them here throws instead of comparing; evidence is
        // compared by reference.
        return product.equals(other.product) && evidence == other.evidence && sku.equals(other.sku)
                && expiryDate.equals(other.expiryDate) && expiryTimestampMs == other.expiryTimestampMs
                && isLifetime == other.isLifetime && generation == other.generation
                && evaluatedAtMs == other.evaluatedAtMs && purchaseIdentityHash.equals(other.purchaseIdentityHash);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal snapshots hash alike;
        // Objects.hash accepts nulls.
        return Objects.hash(product, evidence, sku, expiryDate, expiryTimestampMs, isLifetime, generation,
                evaluatedAtMs, purchaseIdentityHash);
    }

    @Override
    public final String toString() {
        // The text shows eight of the fields; purchaseIdentityHash is not included.
        return "EntitlementSnapshot(product=" + product + ", evidence=" + evidence + ", sku=" + sku + ", expiryDate="
                + expiryDate + ", expiryTimestampMs=" + expiryTimestampMs + ", isLifetime=" + isLifetime
                + ", generation=" + generation + ", evaluatedAtMs=" + evaluatedAtMs + ")";
    }
}
