package unnamed;

/** Stand-in for Play services' measurement upload callback. */
public interface UploadBatchesListener {
    void onBatchesUploaded();
}
