/*
 * Concrete DelegateAdapterBase that only forwards its host to super.
 */
package unnamed;

public final class DelegatingAdapter extends DelegateAdapterBase {
    public DelegatingAdapter(DelegateHost host) {
        super(host);
    }
}
