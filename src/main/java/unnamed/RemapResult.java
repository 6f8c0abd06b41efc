package unnamed;

/** A comma-separated id list after the HSK id migration (ProgressDatabase.remapIds), with what changed. */
public final class RemapResult {
    public final String ids;
    public final int remapped;
    public final int missing;
    public final int duplicates;

    public RemapResult(String ids, int remapped, int missing, int duplicates) {
        this.ids = ids;
        this.remapped = remapped;
        this.missing = missing;
        this.duplicates = duplicates;
    }
}
