/*
 * Records the outcome of one migration run: whether it was skipped, plus total, migrated, deleted
 * and duplicate-deleted counts, with equals, hashCode and toString built from all five fields.
 */
package unnamed;

public final class SentenceGameProgressMigrationResult {
    public final boolean skipped;
    public final int total;
    public final int migrated;
    public final int deleted;
    public final int duplicateDeleted;

    public SentenceGameProgressMigrationResult(boolean z, int i, int i2, int i3, int i4) {
        this.skipped = z;
        this.total = i;
        this.migrated = i2;
        this.deleted = i3;
        this.duplicateDeleted = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; any other object must be of this class and match on
        // all five fields.
        if (this != obj) {
            if (obj instanceof SentenceGameProgressMigrationResult) {
                SentenceGameProgressMigrationResult r3 = (SentenceGameProgressMigrationResult) obj;
                if (this.skipped != r3.skipped || this.total != r3.total || this.migrated != r3.migrated || this.deleted != r3.deleted || this.duplicateDeleted != r3.duplicateDeleted) {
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
        // Starts from Boolean.hashCode(skipped) * 31 and passes it with total, migrated and
        // deleted in turn through combineIntHashes with 31, then adds duplicateDeleted's hash, so
        // objects equal by equals hash alike.
        return Integer.hashCode(this.duplicateDeleted) + StringHelper.combineIntHashes(this.deleted, StringHelper.combineIntHashes(this.migrated, StringHelper.combineIntHashes(this.total, Boolean.hashCode(this.skipped) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SentenceGameProgressMigrationResult(skipped=");
        sb.append(this.skipped);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", migrated=");
        // The Strings helpers append the remaining labels and values in field order, ending with
        // ")".
        Strings.append(sb, this.migrated, ", deleted=", this.deleted, ", duplicateDeleted=");
        return Strings.appendAndBuild(this.duplicateDeleted, ")", sb);
    }
}
