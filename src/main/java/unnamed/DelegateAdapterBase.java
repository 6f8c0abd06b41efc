package unnamed;

/**
 * Base of adapters that hand their calls to a host.
 */
public abstract class DelegateAdapterBase {
    public final DelegateHost host;

    public DelegateAdapterBase(DelegateHost host) {
        this.host = host;
    }
}
