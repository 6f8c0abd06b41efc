/*
 * Value object naming a maintenance operation for one app, with an optional positive timestamp;
 * equality and hashing cover both fields.
 */
package unnamed;

public final class ResolveUnknownLegacyImport implements DatabaseMaintenanceOperation {
    public final Long expectedTimestamp;
    public final int appId;

    public ResolveUnknownLegacyImport(Long l, int i) {
        this.expectedTimestamp = l;
        this.appId = i;
        // A null timestamp skips the check. Zero or a negative value calls Logger2.fail, and if
        // that returns, throw null raises a NullPointerException, so no instance holds a
        // non-positive timestamp.
        if (l != null) {
            if (l.longValue() <= 0) {
                Logger2.fail("Unknown legacy import recovery requires a positive timestamp");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolveUnknownLegacyImport) {
                ResolveUnknownLegacyImport resolveUnknownLegacyImport = (ResolveUnknownLegacyImport) obj;
                if (AppUtils5.equalsNullable(this.expectedTimestamp, resolveUnknownLegacyImport.expectedTimestamp) && this.appId == resolveUnknownLegacyImport.appId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.expectedTimestamp;
        // For timestamp 5 and appId 3 the result is 31 * 5 + 3 = 158, since the Long and Integer
        // hashes of these small values equal the values.
        return Integer.hashCode(this.appId) + ((l == null ? 0 : l.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ResolveUnknownLegacyImport(expectedTimestamp=" + this.expectedTimestamp + ", appId=" + this.appId + ")";
    }
}
