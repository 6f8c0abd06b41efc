/*
 * Value holder for a progress migration map: a schema version, a migration id, the autoincrement
 * start id of the complete database, and two linked maps for per-level and global word entries.
 * Equality and hashing cover all five fields, so two maps built from the same data compare equal
 * and can serve as map keys.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class HskMigrationMap {
    public final LinkedHashMap globalWords;
    public final int hskCompleteDatabaseAutoincrementStartId;
    public final String hskCompleteDatabaseMigrationId;
    public final LinkedHashMap levels;
    public final int schemaVersion;

    public HskMigrationMap(int schemaVersion, String hskCompleteDatabaseMigrationId, int hskCompleteDatabaseAutoincrementStartId, LinkedHashMap levels, LinkedHashMap globalWords) {
        // Fails with NullPointerException on a null migration id. equals and hashCode call methods
        // on both maps, so those must be non-null too.
        hskCompleteDatabaseMigrationId.getClass();
        this.schemaVersion = schemaVersion;
        this.hskCompleteDatabaseMigrationId = hskCompleteDatabaseMigrationId;
        this.hskCompleteDatabaseAutoincrementStartId = hskCompleteDatabaseAutoincrementStartId;
        this.levels = levels;
        this.globalWords = globalWords;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HskMigrationMap)) {
            return false;
        }
        HskMigrationMap map = (HskMigrationMap) other;
        return this.schemaVersion == map.schemaVersion
                && AppUtils5.equalsNullable(this.hskCompleteDatabaseMigrationId, map.hskCompleteDatabaseMigrationId)
                && this.hskCompleteDatabaseAutoincrementStartId == map.hskCompleteDatabaseAutoincrementStartId
                && this.levels.equals(map.levels)
                && this.globalWords.equals(map.globalWords);
    }

    public final int hashCode() {
        int result = ViewUtils2.combineHashString((this.schemaVersion * 31), this.hskCompleteDatabaseMigrationId, 31);
        // The last two steps add the levels hash and then the global words hash, each over the
        // running total times 31.
        return this.globalWords.hashCode() + ((this.levels.hashCode() + StringHelper.combineIntHashes(this.hskCompleteDatabaseAutoincrementStartId, result, 31)) * 31);
    }

    public final String toString() {
        // The printed label and the key "migration" differ from the Java names, so logs must be
        // searched by these strings.
        return "Hsk2021To2026ProgressMigrationMap(schemaVersion=" + this.schemaVersion + ", migration=" + this.hskCompleteDatabaseMigrationId + ", hskCompleteDatabaseAutoincrementStartId=" + this.hskCompleteDatabaseAutoincrementStartId + ", levels=" + this.levels + ", globalWords=" + this.globalWords + ")";
    }
}
