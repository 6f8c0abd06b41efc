package unnamed;

import android.view.View;

/**
 * Clicks on the progress page's offer of another app: source 0 is the whole section, 1 its
 * button; both open the app's page in the store.
 */
public final class PackageClickListener implements View.OnClickListener {
    public final ProgressFragment fragment;
    public final String packageName;
    public final int source;

    public PackageClickListener(ProgressFragment fragment, String packageName, int source) {
        this.fragment = fragment;
        this.packageName = packageName;
        this.source = source;
    }

    @Override
    public final void onClick(View v) {
        fragment.openUrl(packageName);
    }
}
