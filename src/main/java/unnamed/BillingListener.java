package unnamed;

/** Told how far the validation of a pending purchase has got (0 to 1). */
public interface BillingListener {
    void onDownloadProgress(double progress);
}
