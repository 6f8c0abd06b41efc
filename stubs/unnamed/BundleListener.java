package unnamed;

/** Stand-in for Play services' measurement bundle receiver. */
public interface BundleListener {
    void onBundleReceived(android.os.Bundle bundle);
}
