package unnamed;

/** What the HSK id migration did to one progress table: rows read, updated, deleted and dropped as duplicates. */
public final class TableStats {
    public final int totalRows;
    public final int updatedRows;
    public final int deletedRows;
    public final int duplicateRows;
    public final String table;

    public TableStats(int totalRows, int updatedRows, int deletedRows, int duplicateRows, String table) {
        this.totalRows = totalRows;
        this.updatedRows = updatedRows;
        this.deletedRows = deletedRows;
        this.duplicateRows = duplicateRows;
        this.table = table;
    }
}
