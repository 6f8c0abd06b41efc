package unnamed;

/** Stand-in for Crashlytics' files payload: the files of a report and the organisation id. */
public final class BatchRequestData extends BatchRequest {
    public final java.util.List files;
    public final String orgId;

    public BatchRequestData(java.util.List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }
}
