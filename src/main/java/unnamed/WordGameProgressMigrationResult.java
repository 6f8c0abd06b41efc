/*
 * Immutable result of a word-game progress migration: a skipped flag, the total seen, and counts
 * of rows migrated, deleted and deleted as duplicates. equals, hashCode and toString each use all
 * five fields.
 */
package unnamed;

public final class WordGameProgressMigrationResult {
    public final boolean skipped;
    public final int total;
    public final int migrated;
    public final int deleted;
    public final int duplicateDeleted;

    public WordGameProgressMigrationResult(boolean skipped, int total, int migrated, int deleted, int duplicateDeleted) {
        this.skipped = skipped;
        this.total = total;
        this.migrated = migrated;
        this.deleted = deleted;
        this.duplicateDeleted = duplicateDeleted;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Another instance is equal only when it is of this
        // class and all five fields match; null or other types return false.
        if (this != other) {
            if (other instanceof WordGameProgressMigrationResult) {
                WordGameProgressMigrationResult other_cast = (WordGameProgressMigrationResult) other;
                if (this.skipped == other_cast.skipped && this.total == other_cast.total && this.migrated == other_cast.migrated && this.deleted == other_cast.deleted && this.duplicateDeleted == other_cast.duplicateDeleted) {
                    return true;
                }
                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes in order skipped, total, migrated, deleted, duplicateDeleted,
        // passing 31 to each combineIntHashes step. It uses the same five fields as equals, so
        // equal results hash alike.
        return Integer.hashCode(this.duplicateDeleted) + StringHelper.combineIntHashes(this.deleted, StringHelper.combineIntHashes(this.migrated, StringHelper.combineIntHashes(this.total, Boolean.hashCode(this.skipped) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WordGameProgressMigrationResult(skipped=");
        sb.append(this.skipped);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", migrated=");
        sb.append(this.migrated);
        sb.append(", deleted=");
        sb.append(this.deleted);
        sb.append(", duplicateDeleted=");
        // For example, false, 10, 8, 1, 1 builds "WordGameProgressMigrationResult(skipped=false,
        // total=10, migrated=8, deleted=1, duplicateDeleted=" before appendAndBuild adds the last
        // count and ")".
        return Strings.appendAndBuild(this.duplicateDeleted, ")", sb);
    }
}
