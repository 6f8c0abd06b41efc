/*
 * Immutable record of one table's migration: its name plus total, migrated, deleted and
 * duplicate-deleted counts. equals compares all five fields, and hashCode folds the same five, so
 * equal results hash alike. toString prints the fields in declaration order, building the text
 * through the Strings helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GameProgressTableMigrationResult {
    public final String tableName;
    public final int total;
    public final int migrated;
    public final int deleted;
    public final int duplicateDeleted;

    /**
     * The name comes last among the arguments but first among the fields, so callers pass the four
     * counts before it, in field order.
     */
    public GameProgressTableMigrationResult(int total, int migrated, int deleted, int duplicateDeleted, String tableName) {
        this.tableName = tableName;
        this.total = total;
        this.migrated = migrated;
        this.deleted = deleted;
        this.duplicateDeleted = duplicateDeleted;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GameProgressTableMigrationResult(tableName=");
        builder.append(this.tableName);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", migrated=");
        // The helper appends the migrated count and the deleted label and value, and ends with the
        // duplicate label, whose value the next line adds.
        Strings.append(builder, this.migrated, ", deleted=", this.deleted, ", duplicateDeleted=");
        return Strings.appendAndBuild(this.duplicateDeleted, ")", builder);
    }

    @Override
    public final int hashCode() {
        // tableName must not be null here. Its hash times 31 seeds the chain, and each count then
        // passes to combineIntHashes together with the running result and 31.
        int result = this.tableName.hashCode() * 31;
        result = StringHelper.combineIntHashes(this.total, result, 31);
        result = StringHelper.combineIntHashes(this.migrated, result, 31);
        result = StringHelper.combineIntHashes(this.deleted, result, 31);
        // The last count is added without a further multiplication.
        return Integer.hashCode(this.duplicateDeleted) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GameProgressTableMigrationResult)) {
            return false;
        } else {
            GameProgressTableMigrationResult result = (GameProgressTableMigrationResult) other;
            if (!Intrinsics.areEqual(this.tableName, result.tableName)) {
                return false;
            } else if (this.total != result.total) {
                return false;
            } else if (this.migrated != result.migrated) {
                return false;
            } else if (this.deleted != result.deleted) {
                return false;
            } else {
                return this.duplicateDeleted == result.duplicateDeleted;
            }
        }
    }
}
