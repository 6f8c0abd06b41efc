/*
 * Immutable configuration record for shared storage. It holds a use flag, enabled backings, a
 * secret, two directory paths, include and exclude package lists, three boolean options and client
 * flags. The constructor rejects null for every reference field, so equals and hashCode can call
 * methods on the lists directly.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean shouldUseSharedStorage;

    public final List enabledBackings;

    public final Secret secret;

    public final String dirPath;

    public final String gmsCoreDirPath;

    public final List includeStaticConfigPackages;

    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;

    public final ClientFlags clientFlags;

    public SharedStorageInfo(boolean shouldUseSharedStorage, ReadOnlyList enabledBackings, Secret secret, String dirPath, String gmsCoreDirPath, ReadOnlyList includeStaticConfigPackages, ReadOnlyList excludeStaticConfigPackages, boolean hasStorageInfoFromGms, boolean allowEmptySnapshotToken, boolean enableCommitV2Api, ClientFlags clientFlags) {
        // A null in any reference argument throws NullPointerException before a field is assigned.
        // The four booleans need no check.
        Objects.requireNonNull(enabledBackings);
        Objects.requireNonNull(secret);
        Objects.requireNonNull(dirPath);
        Objects.requireNonNull(gmsCoreDirPath);
        Objects.requireNonNull(includeStaticConfigPackages);
        Objects.requireNonNull(excludeStaticConfigPackages);
        Objects.requireNonNull(clientFlags);
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        // The ReadOnlyList arguments are stored as given and exposed through plain List fields.
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SharedStorageInfo) {
                SharedStorageInfo o = (SharedStorageInfo) other;
                // Booleans are compared directly, and the lists use their own equals, so the
                // element order follows the list implementation's equality rules.
                if (this.shouldUseSharedStorage != o.shouldUseSharedStorage || !this.enabledBackings.equals(o.enabledBackings)) {
                    return false;
                }

                // The secret, both paths and the client flags are compared through equalsNullable.
                if (!AppUtils5.equalsNullable(this.secret, o.secret) || !AppUtils5.equalsNullable(this.dirPath, o.dirPath) || !AppUtils5.equalsNullable(this.gmsCoreDirPath, o.gmsCoreDirPath)) {
                    return false;
                }

                // The include and exclude package lists must both match.
                if (!this.includeStaticConfigPackages.equals(o.includeStaticConfigPackages) || !this.excludeStaticConfigPackages.equals(o.excludeStaticConfigPackages)) {
                    return false;
                }

                // The three option flags and the client flags are checked last; any mismatch
                // returns false.
                if (this.hasStorageInfoFromGms != o.hasStorageInfoFromGms || this.allowEmptySnapshotToken != o.allowEmptySnapshotToken || this.enableCommitV2Api != o.enableCommitV2Api || !AppUtils5.equalsNullable(this.clientFlags, o.clientFlags)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash covers every field except clientFlags. Objects that are equal still hash the
        // same, and records that differ only in client flags share a hash.
        return Objects.hash(this.shouldUseSharedStorage, this.enabledBackings, this.secret, this.dirPath, this.gmsCoreDirPath, this.includeStaticConfigPackages, this.excludeStaticConfigPackages, this.hasStorageInfoFromGms, this.allowEmptySnapshotToken, this.enableCommitV2Api);
    }

    @Override
    public final String toString() {
        return "SharedStorageInfo(shouldUseSharedStorage=" + this.shouldUseSharedStorage + ", enabledBackings=" + this.enabledBackings + ", secret=" + this.secret + ", dirPath=" + this.dirPath + ", gmsCoreDirPath=" + this.gmsCoreDirPath + ", includeStaticConfigPackages=" + this.includeStaticConfigPackages + ", excludeStaticConfigPackages=" + this.excludeStaticConfigPackages + ", hasStorageInfoFromGms=" + this.hasStorageInfoFromGms + ", allowEmptySnapshotToken=" + this.allowEmptySnapshotToken + ", enableCommitV2Api=" + this.enableCommitV2Api + ", clientFlags=" + this.clientFlags + ")";
    }
}
